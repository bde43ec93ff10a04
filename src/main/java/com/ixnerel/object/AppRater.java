package com.ixnerel.object;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the player to rate the game once it has been launched often enough over enough days.
 * Launch count, first-launch date and "don't show again" are kept in the "apprater" preferences.
 */
public class AppRater {

	private final static String APP_TITLE = "Retry Bird";

	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;

	/**
	 * Counts this launch and shows the rate dialog when at least 7 launches and 3 days since the
	 * first launch have passed, unless the player chose not to be asked again.
	 */
	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000L)) {
				showRateDialog(mContext, editor);
			}
		}

		editor.commit();
	}

	/**
	 * Rate opens the store page and stops asking; Remind me later starts the launch count again;
	 * No, thanks stops asking.
	 */
	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("Rate " + APP_TITLE);
		builder.setMessage("If you enjoy playing " + APP_TITLE + ", please take a moment to rate it. Thanks for your support!");
		builder.setPositiveButton("Rate " + APP_TITLE, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName())));
				editor.putBoolean("dontshowagain", true);
				editor.commit();
			}
		});
		builder.setNeutralButton("Remind me later", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				editor.putLong("launch_count", 0);
				editor.commit();
			}
		});
		builder.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				editor.putBoolean("dontshowagain", true);
				editor.commit();
			}
		});
		builder.show();
	}
}
