/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Sets a particle's expire.
 */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class ExpireParticleInitializer<T extends IEntity> extends RangeParticleInitializer<T> {
	public ExpireParticleInitializer(final float pLifeTime) {
		super(pLifeTime, pLifeTime, 0, 0);
	}

	@Override
	protected void onInitializeParticle(final Particle<T> pParticle, final float pX, final float pY) {
		pParticle.mExpireTime = pX;
	}
}
