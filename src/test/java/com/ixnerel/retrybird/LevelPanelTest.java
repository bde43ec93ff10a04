/*
 * Opens the level panel with "level3locked" cleared and checks six clouds numbered 1 to 6, hidden
 * until play is tapped. Clouds 1 and 3 show no lock, four locks are visible, and there is one
 * sound button.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixnerel.scene.MainMenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelPanelTest {
	@Test
	public void playShowsSixNumberedCloudsWithLocksFromPreferences() {
		// Only level 3 is unlocked in storage, while level 2 is left without a stored value and
		// shows as locked.
		RuntimeEnvironment.getApplication().getSharedPreferences("samba", 0).edit().putBoolean("level3locked", false).commit();
		Game game = Game.launch();
		game.run(2.5);
		assertFalse(MainMenuScene.levelsClouds.get(0).isVisible());

		game.tap(game.first("menu_title.png"));
		game.run(1);
		assertEquals(6, game.find("level_cloud.png").size());
		for (int i = 1; i <= 6; i++) {
			assertEquals(1, game.find("[" + i + ".png]").size());
		}
		assertFalse(MainMenuScene.levelLocks.get(0).isVisible());
		assertTrue(MainMenuScene.levelLocks.get(1).isVisible());
		assertFalse(MainMenuScene.levelLocks.get(2).isVisible());
		// Six clouds minus the two unlocked ones leave four visible lock sprites.
		assertEquals(4, game.find("lock.png").size());
		assertEquals(1, game.find("sound.png").size());
	}
}
