/*
 * Runs level 1 without the tutorial, crashes once, retries from the game-over screen and then
 * finishes. It reads the level-complete figures by their screen position through text() and checks
 * the retry count, the 4000 and the total. A retry from the level-complete screen must then show 0
 * retries and 5000.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;

import com.ixnerel.scene.Level;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Retries and time in the level-complete score: a game-over retry counts, a level-complete retry starts afresh. */
@RunWith(RobolectricTestRunner.class)
public class ScoreRulesTest {
	@Test
	public void retriesAndTimeMakeTheTotal() {
		// Stored before launch because PlayLevelTest shows that a "tut" of false is what the level
		// leaves once the tutorial stop is over.
		RuntimeEnvironment.getApplication().getSharedPreferences("samba", 0).edit().putBoolean("tut", false).commit();
		Game game = Game.launch();
		game.openLevel1();
		game.fly(1);
		game.run(3);
		game.tap(game.first("retry.png"));
		game.fly(5);
		game.run(2);

		assertEquals("1", text(game, 300, 360));
		assertEquals("4000", text(game, 500, 360));
		int time = Integer.parseInt(text(game, 500, 280));
		// The total must equal 250 plus the shown time plus 4000; for a time of 730 it reads
		// "4980".
		assertEquals(Level.levelContext.totalScoreText.getText().toString(), String.valueOf(250 + time + 4000));

		game.tap(game.first("retry_button.png"));
		game.fly(5);
		game.run(2);
		assertEquals("0", text(game, 300, 360));
		assertEquals("5000", text(game, 500, 360));
	}

	/** The text shown at a point of the level-complete screen. */
	private static String text(Game game, float x, float y) {
		for (IEntity entity : game.find("Text[")) {
			float[] p = game.toScreen(entity);
			// A Text counts when it lies within one unit of the point on both axes. The first
			// match wins, and null comes back when nothing lies there.
			if (Math.abs(p[0] - x) < 1 && Math.abs(p[1] - y) < 1) {
				return ((Text) entity).getText().toString();
			}
		}
		return null;
	}
}
