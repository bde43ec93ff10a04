/*
 * Android activity that sets up AndEngine with a fixed 60 fps landscape engine, prepares shared
 * resources, shows a splash scene and replaces it with the main menu two seconds later. It also
 * connects to Google Play games to sign in, submit scores to per-level leaderboards and open the
 * leaderboard screen. Screen size and the activity itself are kept in static fields that other
 * classes read, so onCreateEngineOptions must run before them. Background music follows the
 * activity's resume and pause.
 */
package com.ixnerel.retrybird;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ixnerel.manager.ResourcesManager;
import com.ixnerel.manager.SceneManager;
import com.ixnerel.object.AppRater;
import com.ixnerel.scene.MainMenuScene;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.leaderboard.OnScoreSubmittedListener;
import com.google.android.gms.games.leaderboard.SubmitScoreResult;
import com.google.example.games.basegameutils.GoogleBaseGameActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.ShakeCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.FPSLogger;

public class GameActivity extends GoogleBaseGameActivity {

	/**
	 * Set in onCreateEngineOptions from the default display; they stay 0 until then, and Bird
	 * reads screenWidth for its steering distance.
	 */
	public static float screenHeight;
	public static float screenWidth;
	/**
	 * Static handle to this activity; Signin uses it to post its toast.
	 */
	public static Activity gameActivity;
	private ShakeCamera camera;
	public int REQUEST_LEADERBOARD = 1;
	public GamesClient mGamesClint = null;
	/**
	 * Starts as the level 1 board; submitScorereal overwrites it, and showHighscore opens
	 * whichever board was set last.
	 */
	public String LEADERBOARD_ID = "CgkIzvmyqvsPEAIQAA";
	public ArrayList<String> leaderboard_names;
	public ArrayList<String> leaderboard_scores;
	String Name_present, Score_present;

	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions) {
		// Caps the engine at 60 updates per second.
		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {

		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		gameActivity = this;
		// The camera covers 1.5 times the screen in each direction, so a 1280x720 display shows a
		// 1920x1080 area of the world.
		camera = new ShakeCamera(0, 0, screenWidth * 1.5f, screenHeight * 1.5f);

		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				camera);
		engineOptions.getAudioOptions().setNeedsMusic(true)
				.setNeedsSound(true);

		engineOptions.getRenderOptions().getConfigChooserOptions()
				.setRequestedMultiSampling(true);

		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

		engineOptions.getRenderOptions().setDithering(true);
		
		//maintaining app rate//
		AppRater.app_launched(this);

		return engineOptions;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is handed to whatever scene SceneManager reports as current.
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}
		return false;
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws IOException {
		// ResourcesManager gets the engine, activity, camera and buffer manager before the engine
		// is told resources are ready.
		ResourcesManager.prepareManager(mEngine, this, camera,
				getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws IOException {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);

	}

	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws IOException {
		mEngine.registerUpdateHandler(new FPSLogger());

		// One-shot timer: after 2 seconds it unregisters itself, so the menu scene is created only
		// once.
		mEngine.registerUpdateHandler(new TimerHandler(2f,
				new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						SceneManager.getInstance().createMenuScene();
					}
				}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Ends the whole process, so the next launch starts with fresh static state such as
		// gameActivity and the screen size.
		System.exit(0);

	}

	@Override
	public void onSignInFailed() {

	}

	@Override
	public void onSignInSucceeded() {

	}

	/**
	 * Levels 1 to 6 pick their own board; any other level keeps the previous ID, so a level 9
	 * score after a level 3 one goes to level 3's board.
	 */
	public void submitScorereal(int score, int level) {

		if (level == 1) {
			LEADERBOARD_ID = "CgkIzvmyqvsPEAIQAA";
		}
		if (level == 2) {
			LEADERBOARD_ID = "CgkIzvmyqvsPEAIQAQ";
		}
		if (level == 3) {
			LEADERBOARD_ID = "CgkIzvmyqvsPEAIQAg";
		}
		if (level == 4) {
			LEADERBOARD_ID = "CgkIzvmyqvsPEAIQAw";
		}
		if (level == 5) {
			LEADERBOARD_ID = "CgkIzvmyqvsPEAIQBA";
		}
		if (level == 6) {
			LEADERBOARD_ID = "CgkIzvmyqvsPEAIQBQ";
		}

		
		// A failure is logged, and the score is not submitted.
		try {
			if (mGamesClint == null) {
				// The client is fetched once and cached for the other Play games methods.
				mGamesClint = getGamesClient();

			}
			if (mGamesClint != null) {
				if (mGamesClint.isConnected()) {
					if (!isSignedIn()) {
						
						beginUserInitiatedSignIn();
					}
					// Sign-in, when needed, is only started here; the score is submitted right
					// away without waiting for it to finish.
					mGamesClint
							.submitScoreImmediate(
									new OnScoreSubmittedListener() {

										@Override
										public void onScoreSubmitted(int arg0,
												SubmitScoreResult arg1) {
											
											Log.i("leaderboardscore", "submit");

										}
									}, LEADERBOARD_ID, score);

				} 
				
				else {
					// When disconnected, a reconnect is requested and the same sign-in and submit
					// steps follow at once.
					mGamesClint.reconnect();
					if (!isSignedIn()) {
						

						beginUserInitiatedSignIn();
					}
					mGamesClint
							.submitScoreImmediate(
									new OnScoreSubmittedListener() {

										@Override
										public void onScoreSubmitted(int arg0,
												SubmitScoreResult arg1) {
											
											Log.i("leaderboardscore", "submit");

										}
									}, LEADERBOARD_ID, score);

				}
			}

		} catch (Exception e) {
			Log.e("leaderboardscore", "submit failed", e);
		}

	}

  public void showHighscore() {
		
		try {
			if (mGamesClint == null) {

				mGamesClint = getGamesClient();
			}
			
			if (mGamesClint != null) {
				
				if (mGamesClint.isConnected()) {
					if (!isSignedIn()) {

						beginUserInitiatedSignIn();
					}
					// Opens the board named by LEADERBOARD_ID; the result comes back under
					// REQUEST_LEADERBOARD.
					startActivityForResult(mGamesClint
							.getLeaderboardIntent(LEADERBOARD_ID),
							REQUEST_LEADERBOARD);
				} else {
					mGamesClint.reconnect();
					if (!isSignedIn()) {
						
						beginUserInitiatedSignIn();
					}
					startActivityForResult(mGamesClint
							.getLeaderboardIntent(LEADERBOARD_ID),
							REQUEST_LEADERBOARD);
				}
				
			}
		} catch (Exception e) {
			
			Log.e("high score button", e.getMessage());
		}

	}

public void Signin() {
	// Sign-in is attempted only when hasConnection reports a network; otherwise the player sees a
	// short toast.
	if (hasConnection() == true) {
		try {
			if (mGamesClint == null) {

				mGamesClint = getGamesClient();
			}
			if (mGamesClint != null) {
				if (mGamesClint.isConnected()) {
					if (!isSignedIn()) {

						beginUserInitiatedSignIn();
					}

				} else {
					mGamesClint.reconnect();
					if (!isSignedIn()) {
						beginUserInitiatedSignIn();

					}

				}
			}
		} catch (Exception e) {
			
			Log.e("high score button", e.getMessage());
		}

	} 
	else
	{
		 // The toast is posted to the UI thread, so it shows even when Signin is called from
		 // another thread.
		 gameActivity.runOnUiThread(new Runnable() {
	          public void run() {
	            Toast.makeText(gameActivity, "there is no internet", 
	                Toast.LENGTH_SHORT).show();
	          }

	        });
	}

}

/**
 * Checks Wi-Fi first, then mobile, then the active network, returning true as soon as any of them
 * is connected.
 */
public boolean hasConnection() {
	boolean hasConnectedWifi = false;
	boolean hasConnectedMobile = false;
	ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
			.getSystemService(Context.CONNECTIVITY_SERVICE);

	NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	if (ni != null && ni.isConnected())
		hasConnectedWifi = true;
	if (!hasConnectedWifi) {
		ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (ni != null && ni.isConnected())
			hasConnectedMobile = true;
	}
	if (!(hasConnectedWifi || hasConnectedMobile)) {
		ni = cm.getActiveNetworkInfo();
		if (ni != null && ni.isConnected())
			return true;
	}
	return hasConnectedWifi || hasConnectedMobile;

}

@Override 
protected synchronized void onResume() {
    
	// This stays null until the main menu scene exists, and music follows the activity's resume
	// and pause unless the player muted it.
	if (MainMenuScene.mainMenuSceneContext != null && getSharedPreferences("samba", MODE_PRIVATE).getBoolean("sound", true)) {
		MainMenuScene.mainMenuSceneContext.backgroundSound.play();
	}
	
	super.onResume();
} 

@Override
protected void onPause() {
	
	// Music is paused whenever the activity pauses, whatever the sound setting, once the menu
	// scene exists.
	if (MainMenuScene.mainMenuSceneContext != null) {
		MainMenuScene.mainMenuSceneContext.backgroundSound.pause();
	}
	super.onPause();
}
}
