/*
 * Plays levels 1 to 6 in turn on one launch. After each flight the nest must show three stars, and
 * below level 6 the next level's lock flag in the "samba" preferences must already be cleared. The
 * second button then moves on. After level 6 the level number stays at 6 and a toast says all
 * levels are finished.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import com.ixnerel.scene.Constant;
import com.ixnerel.scene.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each level file is a course to the nest; each nest unlocks the next level, and the last one ends the game. */
@RunWith(RobolectricTestRunner.class)
public class AllLevelsTest {
	@Test
	public void levelsOneToSixCanBeFinishedInTurn() {
		// The "tut" flag is stored as false before launch, so it is already in place when the
		// first level opens.
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("samba", 0);
		prefs.edit().putBoolean("tut", false).commit();
		Game game = Game.launch();
		game.openLevel1();
		for (int level = 1; level <= 6; level++) {
			assertEquals(level, Constant.level);
			assertEquals("level : " + level, Level.levelContext.levelText.getText().toString());
			game.fly(5);
			game.run(2);
			assertEquals("level " + level + " completed", 3, game.find("star.png").size());
			if (level < 6) {
				assertFalse(prefs.getBoolean("level" + (level + 1) + "locked", true));
			}
			// Index 1 picks the second visible "button.png" entity in scene-then-HUD order, so the
			// test depends on that order of children.
			game.tap(game.find("[button.png]").get(1));
			game.run(2.5);
		}
		assertEquals(6, Constant.level);
		assertEquals("you finished all levels", ShadowToast.getTextOfLatestToast());
	}
}
