/*
 * Plain stand-in for the Google Play games services (a sign-in and leaderboard service that
 * cannot be had here): only the members this game calls. The games-services helper base activity:
 * keeps one GamesClient per activity, starting signed out, and signs the local player in when
 * asked.
 */
package com.google.example.games.basegameutils;

import android.os.Bundle;

import com.google.android.gms.games.GamesClient;

import org.andengine.ui.activity.BaseGameActivity;

public abstract class GoogleBaseGameActivity extends BaseGameActivity {
	private GamesClient mGamesClient;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		// Created first: super.onCreate runs the game's setup, which may already ask for it.
		mGamesClient = new GamesClient();
		super.onCreate(pSavedInstanceState);
	}

	public GamesClient getGamesClient() {
		return mGamesClient;
	}

	public boolean isSignedIn() {
		return mGamesClient != null && mGamesClient.isSignedIn();
	}

	/** Signs the local player in, then calls onSignInSucceeded(); onSignInFailed() if there is no client yet. */
	public void beginUserInitiatedSignIn() {
		if (mGamesClient == null) {
			onSignInFailed();
			return;
		}
		mGamesClient.signIn();
		onSignInSucceeded();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
