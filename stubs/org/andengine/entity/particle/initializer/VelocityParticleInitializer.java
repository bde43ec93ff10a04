/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Sets a particle's velocity.
 */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class VelocityParticleInitializer<T extends IEntity> extends RangeParticleInitializer<T> {
	public VelocityParticleInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY) {
		super(pMinVelocityX, pMaxVelocityX, pMinVelocityY, pMaxVelocityY);
	}

	@Override
	protected void onInitializeParticle(final Particle<T> pParticle, final float pX, final float pY) {
		pParticle.mVelocityX = pX;
		pParticle.mVelocityY = pY;
	}
}
