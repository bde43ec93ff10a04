/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. The visible rectangle of the scene (y up). Each update moves the
 * centre onto the chased entity and updates the HUD.
 */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

public class Camera {
	protected float mXMin;
	protected float mXMax;
	protected float mYMin;
	protected float mYMax;
	private HUD mHUD;
	private IEntity mChaseEntity;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		set(pX, pY, pX + pWidth, pY + pHeight);
	}

	public void set(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
		mXMin = pXMin;
		mYMin = pYMin;
		mXMax = pXMax;
		mYMax = pYMax;
	}

	public float getXMin() { return mXMin; }
	public float getYMin() { return mYMin; }
	public float getWidth() { return mXMax - mXMin; }
	public float getHeight() { return mYMax - mYMin; }
	public float getCenterX() { return (mXMin + mXMax) / 2; }
	public float getCenterY() { return (mYMin + mYMax) / 2; }

	public void setCenter(final float pCenterX, final float pCenterY) {
		final float dX = pCenterX - getCenterX();
		final float dY = pCenterY - getCenterY();
		set(mXMin + dX, mYMin + dY, mXMax + dX, mYMax + dY);
	}

	public HUD getHUD() { return mHUD; }
	public void setHUD(final HUD pHUD) { mHUD = pHUD; }
	public void setChaseEntity(final IEntity pChaseEntity) { mChaseEntity = pChaseEntity; }

	public void onUpdate(final float pSecondsElapsed) {
		if (mHUD != null) {
			mHUD.onUpdate(pSecondsElapsed);
		}
		if (mChaseEntity != null) {
			setCenter(mChaseEntity.getX(), mChaseEntity.getY());
		}
	}
}
