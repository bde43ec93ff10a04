/*
 * Plain stand-in for the Google Play games services (a sign-in and leaderboard service that
 * cannot be had here): only the members this game calls. The loaded scores, best first; close()
 * empties it.
 */
package com.google.android.gms.games.leaderboard;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardScoreBuffer {
	private final List<LeaderboardScore> mScores;

	public LeaderboardScoreBuffer(final List<LeaderboardScore> pScores) {
		mScores = new ArrayList<LeaderboardScore>(pScores);
	}

	public int getCount() {
		return mScores.size();
	}

	public LeaderboardScore get(final int pIndex) {
		return mScores.get(pIndex);
	}

	public void close() {
		mScores.clear();
	}
}
