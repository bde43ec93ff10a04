/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Sets a particle's acceleration.
 */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class AccelerationParticleInitializer<T extends IEntity> extends RangeParticleInitializer<T> {
	public AccelerationParticleInitializer(final float pMinAccelerationX, final float pMaxAccelerationX, final float pMinAccelerationY, final float pMaxAccelerationY) {
		super(pMinAccelerationX, pMaxAccelerationX, pMinAccelerationY, pMaxAccelerationY);
	}

	@Override
	protected void onInitializeParticle(final Particle<T> pParticle, final float pX, final float pY) {
		pParticle.mAccelerationX = pX;
		pParticle.mAccelerationY = pY;
	}
}
