/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Calls back once the given seconds have passed; with auto-reset it
 * calls back every time they pass again, else only once until reset().
 */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed;
	private boolean mCallbackTriggered;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (mAutoReset) {
			mSecondsElapsed += pSecondsElapsed;
			while (mSecondsElapsed >= mTimerSeconds) {
				mSecondsElapsed -= mTimerSeconds;
				mTimerCallback.onTimePassed(this);
			}
		} else if (!mCallbackTriggered) {
			mSecondsElapsed += pSecondsElapsed;
			if (mSecondsElapsed >= mTimerSeconds) {
				mCallbackTriggered = true;
				mTimerCallback.onTimePassed(this);
			}
		}
	}

	@Override
	public void reset() {
		mCallbackTriggered = false;
		mSecondsElapsed = 0;
	}
}
