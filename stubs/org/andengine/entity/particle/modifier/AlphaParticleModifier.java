/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Fades a particle's alpha between two ages.
 */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;

public class AlphaParticleModifier<T extends Entity> implements IParticleModifier<T> {
	private final float mFromTime;
	private final float mToTime;
	private final float mFromAlpha;
	private final float mToAlpha;

	public AlphaParticleModifier(final float pFromTime, final float pToTime, final float pFromAlpha, final float pToAlpha) {
		mFromTime = pFromTime;
		mToTime = pToTime;
		mFromAlpha = pFromAlpha;
		mToAlpha = pToAlpha;
	}

	@Override
	public void onUpdateParticle(final Particle<T> pParticle) {
		final float t = Math.max(0, Math.min(1, (pParticle.getLifeTime() - mFromTime) / (mToTime - mFromTime)));
		pParticle.getEntity().setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * t);
	}
}
