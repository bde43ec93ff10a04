/*
 * Taps the title 2.5 seconds after launch, waits a second, then taps the sound button twice. The
 * first tap must store "sound" as false, stop the background music and show tile 1. The second tap
 * must restore all three.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.ixnerel.scene.MainMenuScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundToggleTest {
	@Test
	public void soundButtonFlipsPreferenceMusicAndSprite() {
		Game game = Game.launch();
		game.run(2.5);
		game.tap(game.first("menu_title.png"));
		game.run(1);
		SharedPreferences prefs = game.activity.getSharedPreferences("samba", 0);
		AnimatedSprite sound = (AnimatedSprite) game.first("sound.png");

		game.tap(sound);
		assertFalse(prefs.getBoolean("sound", true));
		assertFalse(MainMenuScene.mainMenuSceneContext.backgroundSound.isPlaying());
		assertEquals(1, sound.getCurrentTileIndex());
		// While muted, the same sprite is also found under the name "mute.png".
		assertEquals(sound, game.first("mute.png"));

		game.tap(sound);
		assertTrue(prefs.getBoolean("sound", false));
		assertTrue(MainMenuScene.mainMenuSceneContext.backgroundSound.isPlaying());
		assertEquals(0, sound.getCurrentTileIndex());
	}
}
