/*
 * With "sound" stored as false, the menu music stays silent at start and after a pause and resume.
 * The mute button shows tile 1 once the panel opens.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixnerel.scene.MainMenuScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MutedStartTest {
	@Test
	public void aMutedPlayerStartsAndResumesWithoutMusic() {
		RuntimeEnvironment.getApplication().getSharedPreferences("samba", 0).edit().putBoolean("sound", false).commit();
		Game game = Game.launch();
		game.run(2.5);
		assertFalse(MainMenuScene.mainMenuSceneContext.backgroundSound.isPlaying());
		// Pausing and resuming the activity must not restart the music the player turned off.
		game.controller.pause();
		game.controller.resume();
		assertFalse(MainMenuScene.mainMenuSceneContext.backgroundSound.isPlaying());

		game.tap(game.first("menu_title.png"));
		game.run(1);
		assertEquals(1, ((AnimatedSprite) game.first("mute.png")).getCurrentTileIndex());
	}
}
