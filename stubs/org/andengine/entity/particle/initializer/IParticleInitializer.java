/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls.
 */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public interface IParticleInitializer<T extends IEntity> {
	public void onInitializeParticle(Particle<T> pParticle);
}
