/*
 * Launches the game and runs it 2.5 seconds so the main menu's background music is playing, then
 * checks that pausing through the controller stops both the music and the engine, and that
 * resuming starts both again.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixnerel.scene.MainMenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {
	@Test
	public void leavingTheAppPausesTheMusicAndComingBackPlaysIt() {
		Game game = Game.launch();
		game.run(2.5);
		assertTrue(MainMenuScene.mainMenuSceneContext.backgroundSound.isPlaying());
		game.controller.pause();
		assertFalse(MainMenuScene.mainMenuSceneContext.backgroundSound.isPlaying());
		assertFalse(game.activity.getEngine().isRunning());
		game.controller.resume();
		assertTrue(MainMenuScene.mainMenuSceneContext.backgroundSound.isPlaying());
		assertTrue(game.activity.getEngine().isRunning());
	}
}
