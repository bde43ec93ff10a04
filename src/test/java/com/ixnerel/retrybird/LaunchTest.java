/*
 * Launches the game and first sees the splash scene with its sprite. After four seconds it sees
 * the menu with its title, background music playing and the bird resting on the tree.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixnerel.manager.SceneManager;
import com.ixnerel.scene.MainMenuScene;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashThenMenuWithMusicAndBirdOnTree() {
		Game game = Game.launch();
		assertEquals(SceneManager.SceneType.SCENE_SPLASH, SceneManager.getInstance().getCurrentSceneType());
		assertNotNull(game.first("splash.png"));

		game.run(4);
		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
		assertNotNull(game.first("menu_title.png"));
		assertTrue(MainMenuScene.mainMenuSceneContext.backgroundSound.isPlaying());
		// The bird has fallen onto the tree's branch and stays there.
		IEntity bird = game.first("bird_");
		IEntity tree = game.first("tree.png");
		float restingY = bird.getY();
		game.run(0.5);
		assertEquals(restingY, bird.getY(), 1);
		// The bird counts as on the tree when its y lies between 30 under and 20 over the tree
		// sprite's y; the half-second check within 1 unit shows it has stopped there.
		assertTrue(bird.getY() > tree.getY() - 30 && bird.getY() < tree.getY() + 20);
	}
}
