/*
 * Plain stand-in for the Google Play games services (a sign-in and leaderboard service that
 * cannot be had here): only the members this game calls. Leaderboard metadata; the stand-in has
 * none, so there is only close().
 */
package com.google.android.gms.games.leaderboard;

public class LeaderboardBuffer {
	public void close() {
	}
}
