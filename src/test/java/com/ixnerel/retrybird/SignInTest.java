/*
 * Launching with the network off must show the "there is no internet" toast and leave the player
 * signed out. With the network back on, Signin() signs in, showHighscore starts a leaderboard
 * activity for a result, and submitScorereal stores 1234, which loadTopScores on the activity's
 * games client reads back as the only score.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	@Test
	public void signInNeedsNetworkThenLeaderboardsOpenAndTakeScores() {
		Game game = Game.launch();
		game.network(false);
		game.run(2.5);
		assertEquals("there is no internet", ShadowToast.getTextOfLatestToast());
		assertFalse(game.activity.isSignedIn());

		game.network(true);
		game.activity.Signin();
		assertTrue(game.activity.isSignedIn());

		game.activity.showHighscore();
		Intent intent = shadowOf(game.activity).getNextStartedActivityForResult().intent;
		// The leaderboard id travels as an intent extra, so the test looks for it in the extras'
		// string form.
		assertTrue(intent.getExtras().toString().contains("CgkIzvmyqvsPEAIQAA"));

		game.activity.submitScorereal(1234, 3);
		// After submitScorereal, LEADERBOARD_ID holds the id that loadTopScores asks for next.
		assertEquals("CgkIzvmyqvsPEAIQAg", game.activity.LEADERBOARD_ID);
		LeaderboardScoreBuffer[] loaded = new LeaderboardScoreBuffer[1];
		game.activity.mGamesClint.loadTopScores((status, boards, scores) -> loaded[0] = scores, "CgkIzvmyqvsPEAIQAg", 2, 0, 5);
		// loadTopScores delivers its result through a post on the main looper, so loaded[0] is set
		// only after the game runs a little.
		game.run(0.1);
		assertEquals(1, loaded[0].getCount());
		assertEquals("1234", loaded[0].get(0).getDisplayScore());
	}
}
