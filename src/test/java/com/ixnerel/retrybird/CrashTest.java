/*
 * Level 1 with one short flight: the bird falls to the ground and the retry and back buttons
 * replace pause. Retry puts the bird back within 2 units of its start. A second crash followed by
 * back leads to the menu.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixnerel.manager.SceneManager;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {
	@Test
	public void hittingTheGroundEndsInGameOverWithRetryAndBack() {
		RuntimeEnvironment.getApplication().getSharedPreferences("samba", 0).edit().putBoolean("tut", false).commit();
		Game game = Game.launch();
		game.openLevel1();
		IEntity bird = game.first("Bird");
		float startX = bird.getX(), startY = bird.getY();

		// One short flight, then the bird falls onto the ground before the nest.
		game.fly(1);
		game.run(3);
		assertNotNull(game.first("retry.png"));
		assertNotNull(game.first("back_button.png"));
		assertNull(game.first("pause.png"));
		// Sampled after the crash and compared a second later, within 0.01, to show the bird no
		// longer moves.
		float crashedX = bird.getX();
		game.run(1);
		assertEquals(crashedX, bird.getX(), 0.01);

		game.tap(game.first("retry.png"));
		assertNull(game.first("retry.png"));
		assertNotNull(game.first("pause.png"));
		assertEquals(startX, bird.getX(), 2);
		assertEquals(startY, bird.getY(), 2);

		game.fly(1);
		game.run(3);
		game.tap(game.first("back_button.png"));
		game.run(2.5);
		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
	}
}
