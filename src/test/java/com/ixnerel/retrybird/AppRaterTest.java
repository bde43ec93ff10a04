/*
 * Drives AppRater through the launch count and first-launch date it keeps in the "apprater"
 * preferences. Each test seeds both values, triggers one launch, clicks a dialog button and reads
 * the preferences back. The first test launches the whole game; the others call app_launched
 * directly on a plain activity.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.ixnerel.object.AppRater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
	private static final long DAY = 24 * 60 * 60 * 1000L;

	private final Activity context = Robolectric.buildActivity(Activity.class).setup().get();
	private final SharedPreferences prefs = context.getSharedPreferences("apprater", 0);

	/**
	 * Stores the number of earlier launches and a first-launch time daysAgo days back;
	 * app_launched adds one to the count, so launchedBefore(6, 4) makes the seventh launch four
	 * days in, meeting both thresholds.
	 */
	private void launchedBefore(long launches, long daysAgo) {
		prefs.edit().putLong("launch_count", launches).putLong("date_firstlaunch", System.currentTimeMillis() - daysAgo * DAY).commit();
	}

	@Test
	public void seventhLaunchAfterThreeDaysAsksAndRemindLaterCountsAgain() {
		launchedBefore(6, 4);
		Game game = Game.launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(game.screen().contains("Remind me later"));
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Idling the main looper runs any work the click posted before the preferences are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, prefs.getLong("launch_count", -1));
		assertFalse(prefs.getBoolean("dontshowagain", false));
	}

	@Test
	public void notDueBeforeSevenLaunchesOrThreeDays() {
		// Five earlier launches make this the sixth, one short of seven, so the count is stored as
		// 6 even ten days in.
		launchedBefore(5, 10);
		AppRater.app_launched(context);
		assertEquals(6, prefs.getLong("launch_count", 0));
		// Ten launches but only two days since the first: the day rule alone holds the dialog
		// back, and since neither call showed one, the latest dialog stays null.
		launchedBefore(10, 2);
		AppRater.app_launched(context);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rateOpensTheStorePageAndNeverAsksAgain() {
		launchedBefore(6, 4);
		AppRater.app_launched(context);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(context).getNextStartedActivity();
		assertEquals("market://details?id=com.ixnerel.retrybird", intent.getDataString());
		assertTrue(prefs.getBoolean("dontshowagain", false));

		ShadowAlertDialog.reset();
		launchedBefore(20, 20);
		AppRater.app_launched(context);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void noThanksNeverAsksAgain() {
		launchedBefore(6, 4);
		AppRater.app_launched(context);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(prefs.getBoolean("dontshowagain", false));
	}
}
