/*
 * Plain stand-in for the Google Play games services (a sign-in and leaderboard service that
 * cannot be had here): only the members this game calls.
 */
package com.google.android.gms.games.leaderboard;

public interface OnScoreSubmittedListener {
	public void onScoreSubmitted(int statusCode, SubmitScoreResult result);
}
