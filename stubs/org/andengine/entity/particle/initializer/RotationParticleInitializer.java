/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Sets a particle's rotation.
 */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class RotationParticleInitializer<T extends IEntity> extends RangeParticleInitializer<T> {
	public RotationParticleInitializer(final float pMinRotation, final float pMaxRotation) {
		super(pMinRotation, pMaxRotation, 0, 0);
	}

	@Override
	protected void onInitializeParticle(final Particle<T> pParticle, final float pX, final float pY) {
		pParticle.getEntity().setRotation(pX);
	}
}
