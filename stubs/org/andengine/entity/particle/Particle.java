/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. One particle: its entity, velocity, acceleration, age and expiry.
 */
package org.andengine.entity.particle;

import org.andengine.entity.IEntity;

public class Particle<T extends IEntity> {
	public final T mEntity;
	public float mVelocityX;
	public float mVelocityY;
	public float mAccelerationX;
	public float mAccelerationY;
	public float mLifeTime;
	public float mExpireTime;

	public Particle(final T pEntity) {
		mEntity = pEntity;
	}

	public T getEntity() {
		return mEntity;
	}

	public float getLifeTime() {
		return mLifeTime;
	}

	/** Ages and moves the particle; false once it has expired. */
	boolean onUpdate(final float pSecondsElapsed) {
		mLifeTime += pSecondsElapsed;
		mVelocityX += mAccelerationX * pSecondsElapsed;
		mVelocityY += mAccelerationY * pSecondsElapsed;
		mEntity.setPosition(mEntity.getX() + mVelocityX * pSecondsElapsed, mEntity.getY() + mVelocityY * pSecondsElapsed);
		return mExpireTime <= 0 || mLifeTime < mExpireTime;
	}
}
