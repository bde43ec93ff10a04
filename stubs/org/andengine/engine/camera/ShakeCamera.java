/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A camera that can shake: for the given seconds its centre jumps
 * randomly up to the given intensity around the shake position, then returns to it.
 */
package org.andengine.engine.camera;

import java.util.Random;

public class ShakeCamera extends Camera {
	private final Random mRandom = new Random();
	private float mShakeX;
	private float mShakeY;
	private float mShakeSecondsLeft;
	private float mShakeIntensity;

	public ShakeCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setShakePosition(final float pX, final float pY) {
		mShakeX = pX;
		mShakeY = pY;
	}

	public void shake(final float pDuration, final float pIntensity) {
		mShakeSecondsLeft = pDuration;
		mShakeIntensity = pIntensity;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mShakeSecondsLeft > 0) {
			mShakeSecondsLeft -= pSecondsElapsed;
			if (mShakeSecondsLeft > 0) {
				setCenter(mShakeX + (mRandom.nextFloat() * 2 - 1) * mShakeIntensity, mShakeY + (mRandom.nextFloat() * 2 - 1) * mShakeIntensity);
			} else {
				setCenter(mShakeX, mShakeY);
			}
		}
	}
}
