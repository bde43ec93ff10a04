/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Sets a particle's scale.
 */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class ScaleParticleInitializer<T extends IEntity> extends RangeParticleInitializer<T> {
	public ScaleParticleInitializer(final float pMinScale, final float pMaxScale) {
		super(pMinScale, pMaxScale, 0, 0);
	}

	@Override
	protected void onInitializeParticle(final Particle<T> pParticle, final float pX, final float pY) {
		pParticle.getEntity().setScale(pX);
	}
}
