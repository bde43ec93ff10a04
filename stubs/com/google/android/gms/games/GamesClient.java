/*
 * Plain stand-in for the Google Play games services (a sign-in and leaderboard service that
 * cannot be had here): only the members this game calls. Starts signed out and disconnected;
 * signIn() signs in the one local player ("Local player") and connects. Scores are kept in memory
 * in this instance only, each player's best per leaderboard; no other scores or players exist.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;
import com.google.android.gms.games.leaderboard.OnScoreSubmittedListener;
import com.google.android.gms.games.leaderboard.SubmitScoreResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GamesClient {
	private static final String LOCAL_PLAYER = "Local player";

	private boolean mSignedIn;
	private boolean mConnected;
	/** Leaderboard id to (player name to best score). */
	private final Map<String, Map<String, Long>> mScores = new HashMap<String, Map<String, Long>>();

	/** Signs the local player in and connects. */
	public void signIn() {
		mSignedIn = true;
		mConnected = true;
	}

	public boolean isSignedIn() {
		return mSignedIn;
	}

	public boolean isConnected() {
		return mConnected;
	}

	/** Connects again only if a player was signed in before. */
	public void reconnect() {
		if (mSignedIn) {
			mConnected = true;
		}
	}

	/** Keeps the player's best score for the leaderboard and reports status 0 to the listener. */
	public void submitScoreImmediate(final OnScoreSubmittedListener pListener,
			final String pLeaderboardId, final long pScore) {
		if (!mConnected) {
			throw new IllegalStateException("GamesClient is not connected");
		}
		Map<String, Long> board = mScores.get(pLeaderboardId);
		if (board == null) {
			board = new LinkedHashMap<String, Long>();
			mScores.put(pLeaderboardId, board);
		}
		final Long best = board.get(LOCAL_PLAYER);
		if (best == null || pScore > best.longValue()) {
			board.put(LOCAL_PLAYER, Long.valueOf(pScore));
		}
		if (pListener != null) {
			pListener.onScoreSubmitted(0, new SubmitScoreResult(pLeaderboardId, LOCAL_PLAYER, pScore));
		}
	}

	public Intent getLeaderboardIntent(final String pLeaderboardId) {
		final Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES");
		intent.putExtra("com.google.android.gms.games.LEADERBOARD_ID", pLeaderboardId);
		return intent;
	}

	/**
	 * Answers on the main thread with the kept scores of the leaderboard, best first, at most
	 * pMaxResults of them (status 0; empty if none). Span and collection are ignored.
	 */
	public void loadTopScores(final OnLeaderboardScoresLoadedListener pListener,
			final String pLeaderboardId, final int pSpan, final int pLeaderboardCollection,
			final int pMaxResults) {
		final List<Map.Entry<String, Long>> entries = new ArrayList<Map.Entry<String, Long>>();
		final Map<String, Long> board = mScores.get(pLeaderboardId);
		if (board != null) {
			entries.addAll(board.entrySet());
		}
		entries.sort((a, b) -> Long.compare(b.getValue().longValue(), a.getValue().longValue()));
		final List<LeaderboardScore> top = new ArrayList<LeaderboardScore>();
		for (int i = 0; i < entries.size() && i < pMaxResults; i++) {
			top.add(new LeaderboardScore(entries.get(i).getKey(), entries.get(i).getValue().longValue()));
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				pListener.onLeaderboardScoresLoaded(0, new LeaderboardBuffer(),
						new LeaderboardScoreBuffer(top));
			}
		});
	}
}
