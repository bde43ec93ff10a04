/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls.
 */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public interface IParticleModifier<T extends IEntity> {
	public void onUpdateParticle(Particle<T> pParticle);
}
