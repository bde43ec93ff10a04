/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Logs errors and debug messages through android.util.Log.
 */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static final String TAG = "AndEngine";

	public static void e(final Throwable pThrowable) {
		Log.e(TAG, String.valueOf(pThrowable.getMessage()), pThrowable);
	}

	public static void e(final String pMessage) {
		Log.e(TAG, pMessage);
	}

	public static void d(final String pMessage) {
		Log.d(TAG, pMessage);
	}
}
