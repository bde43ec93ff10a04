/*
 * Plain stand-in for the Google Play games services (a sign-in and leaderboard service that
 * cannot be had here): only the members this game calls. Names the leaderboard, the player and the
 * submitted score.
 */
package com.google.android.gms.games.leaderboard;

public class SubmitScoreResult {
	private final String mLeaderboardId;
	private final String mPlayerId;
	private final long mRawScore;

	public SubmitScoreResult(final String pLeaderboardId, final String pPlayerId, final long pRawScore) {
		mLeaderboardId = pLeaderboardId;
		mPlayerId = pPlayerId;
		mRawScore = pRawScore;
	}

	public String getLeaderboardId() {
		return mLeaderboardId;
	}

	/** The submitting player; the stand-in's only player is "Local player". */
	public String getPlayerId() {
		return mPlayerId;
	}

	public long getRawScore() {
		return mRawScore;
	}
}
