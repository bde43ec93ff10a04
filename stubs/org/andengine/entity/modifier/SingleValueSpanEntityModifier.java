/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Moves one value of an entity from a start to an end over a
 * duration, along an ease function (linear if none), telling the listener at start and finish.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private final IEntityModifierListener mListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
		mListener = pListener;
		mEaseFunction = pEaseFunction;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		final float percentage = (mEaseFunction == null) ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * percentage);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			if (mListener != null) {
				mListener.onModifierFinished(this, pItem);
			}
		}
	}
}
