/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Logs the frames per second once a second.
 */
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.util.debug.Debug;

public class FPSLogger implements IUpdateHandler {
	private float mSecondsElapsed;
	private int mFrames;

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		mSecondsElapsed += pSecondsElapsed;
		mFrames++;
		if (mSecondsElapsed >= 1) {
			Debug.d("FPS: " + mFrames / mSecondsElapsed);
			reset();
		}
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mFrames = 0;
	}
}
