/*
 * Finishes level 1 and reads the completion screen: three worms and three stars, the texts 250 and
 * 5000, and a total above 5250 shown twice next to "Local player". Level 2 must be unlocked in the
 * "samba" preferences. It then moves to level 2 and compares the loaded texture count with the one
 * taken in level 1.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.ixnerel.scene.Constant;
import com.ixnerel.scene.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelCompleteTest {
	@Test
	public void nestShowsScoreStarsTopPlayersAndUnlocksTheNextLevel() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("samba", 0);
		prefs.edit().putBoolean("tut", false).commit();
		Game game = Game.launch();
		game.openLevel1();
		// The texture count is taken once level 1 is running, so loading level 2 must leave the
		// number unchanged.
		int textures = game.activity.getTextureManager().getLoadedTextureCount();
		game.fly(5);
		game.run(2);

		Level level = Level.levelContext;
		assertEquals(3, level.worms);
		assertEquals(3, game.find("star.png").size());
		String screen = game.screen();
		assertTrue(screen, screen.contains("Text[250]"));
		assertTrue(screen, screen.contains("Text[5000]"));
		assertFalse(prefs.getBoolean("level2locked", true));
		String total = level.totalScoreText.getText().toString();
		// Must exceed 250 plus 5000, the two score texts checked above.
		assertTrue(Integer.parseInt(total) > 5250);
		// The score went to level 1's leaderboard and came back as the only top player.
		assertTrue(screen, screen.contains("Text[Local player]"));
		assertEquals(screen, 2, game.find("Text[" + total + "]").size());

		game.tap(game.find("[button.png]").get(1));
		game.run(2.5);
		assertEquals(2, Constant.level);
		assertEquals("level : 2", Level.levelContext.levelText.getText().toString());
		// Level 1's font and platform pack were unloaded when level 2's were loaded.
		assertEquals(textures, game.activity.getTextureManager().getLoadedTextureCount());
	}
}
