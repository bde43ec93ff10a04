/*
 * Pauses level 1 mid-flight and checks the pause overlay. The bird holds still while paused, and
 * play sets it moving again. Retry from pause returns it to its start, and home leads back to the
 * menu.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixnerel.manager.SceneManager;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PauseMenuTest {
	@Test
	public void pauseStopsTheLevelAndOffersPlayRetryAndHome() {
		RuntimeEnvironment.getApplication().getSharedPreferences("samba", 0).edit().putBoolean("tut", false).commit();
		Game game = Game.launch();
		game.openLevel1();
		IEntity bird = game.first("Bird");
		float startX = bird.getX();
		game.fly(1);

		game.tap(game.first("pause.png"));
		assertNotNull(game.first("paused.png"));
		assertNotNull(game.first("play.png"));
		assertNotNull(game.first("home.png"));
		float pausedX = bird.getX();
		game.run(1);
		assertEquals(pausedX, bird.getX(), 0.01);

		game.tap(game.first("play.png"));
		assertNull(game.first("paused.png"));
		game.run(0.3);
		// After 0.3 s of play the bird must have moved more than 20 units right, showing the world
		// runs again.
		assertTrue(bird.getX() > pausedX + 20);

		game.tap(game.first("pause.png"));
		// Retry is tapped from the pause overlay; afterwards the pause button is back and the bird
		// is within 2 units of where the level began.
		game.tap(game.first("retry.png"));
		assertEquals(startX, bird.getX(), 2);
		assertNotNull(game.first("pause.png"));

		game.tap(game.first("pause.png"));
		game.tap(game.first("home.png"));
		game.run(2.5);
		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
	}
}
