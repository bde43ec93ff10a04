/*
 * Plain stand-in for the Google Play games services (a sign-in and leaderboard service that
 * cannot be had here): only the members this game calls. One kept score: holder name and score.
 */
package com.google.android.gms.games.leaderboard;

public class LeaderboardScore {
	private final String mScoreHolderDisplayName;
	private final long mRawScore;

	public LeaderboardScore(final String pScoreHolderDisplayName, final long pRawScore) {
		mScoreHolderDisplayName = pScoreHolderDisplayName;
		mRawScore = pRawScore;
	}

	public String getScoreHolderDisplayName() {
		return mScoreHolderDisplayName;
	}

	/** The score as plain digits, e.g. "6154". */
	public String getDisplayScore() {
		return String.valueOf(mRawScore);
	}
}
