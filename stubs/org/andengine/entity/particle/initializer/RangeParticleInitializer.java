/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Sets up a particle with random values between the given bounds.
 */
package org.andengine.entity.particle.initializer;

import java.util.Random;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public abstract class RangeParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
	private static final Random RANDOM = new Random();
	private final float mMinX;
	private final float mMaxX;
	private final float mMinY;
	private final float mMaxY;

	protected RangeParticleInitializer(final float pMinX, final float pMaxX, final float pMinY, final float pMaxY) {
		mMinX = pMinX;
		mMaxX = pMaxX;
		mMinY = pMinY;
		mMaxY = pMaxY;
	}

	protected abstract void onInitializeParticle(Particle<T> pParticle, float pX, float pY);

	@Override
	public void onInitializeParticle(final Particle<T> pParticle) {
		onInitializeParticle(pParticle, mMinX + RANDOM.nextFloat() * (mMaxX - mMinX), mMinY + RANDOM.nextFloat() * (mMaxY - mMinY));
	}
}
