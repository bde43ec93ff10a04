/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. While spawning is enabled, emits between the minimum and maximum
 * rate of particles a second at the emitter (at most the maximum alive), sets each up with the
 * initializers, then moves, modifies and expires them. Particles are plain entities, not children.
 */
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.Random;
import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BatchedPseudoSpriteParticleSystem extends Entity {
	private final Random mRandom = new Random();
	private final PointParticleEmitter mEmitter;
	private final float mRateMinimum;
	private final float mRateMaximum;
	private final int mParticlesMaximum;
	private final ITextureRegion mTextureRegion;
	private final ArrayList<IParticleInitializer<Entity>> mInitializers = new ArrayList<IParticleInitializer<Entity>>();
	private final ArrayList<IParticleModifier<Entity>> mModifiers = new ArrayList<IParticleModifier<Entity>>();
	private final ArrayList<Particle<Entity>> mParticles = new ArrayList<Particle<Entity>>();
	private boolean mParticlesSpawnEnabled = true;
	private float mParticlesDueToSpawn;

	/**
	 * The vertex buffer object manager is not kept here; AndEngine uses it to build the batched
	 * buffer that draws the particles.
	 */
	public BatchedPseudoSpriteParticleSystem(final PointParticleEmitter pEmitter, final float pRateMinimum, final float pRateMaximum, final int pParticlesMaximum, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		mEmitter = pEmitter;
		mRateMinimum = pRateMinimum;
		mRateMaximum = pRateMaximum;
		mParticlesMaximum = pParticlesMaximum;
		mTextureRegion = pTextureRegion;
	}

	/**
	 * The blend function is ignored here, whereas AndEngine applies it when drawing the particles.
	 */
	public void setBlendFunction(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
	}

	public void addParticleInitializer(final IParticleInitializer<Entity> pInitializer) {
		mInitializers.add(pInitializer);
	}

	public void addParticleModifier(final IParticleModifier<Entity> pModifier) {
		mModifiers.add(pModifier);
	}

	public void setParticlesSpawnEnabled(final boolean pEnabled) {
		mParticlesSpawnEnabled = pEnabled;
	}

	public int getParticleCount() {
		return mParticles.size();
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		for (int i = mParticles.size() - 1; i >= 0; i--) {
			final Particle<Entity> particle = mParticles.get(i);
			if (particle.onUpdate(pSecondsElapsed)) {
				for (final IParticleModifier<Entity> modifier : mModifiers) {
					modifier.onUpdateParticle(particle);
				}
			} else {
				mParticles.remove(i);
			}
		}
		if (mParticlesSpawnEnabled) {
			mParticlesDueToSpawn += (mRateMinimum + mRandom.nextFloat() * (mRateMaximum - mRateMinimum)) * pSecondsElapsed;
			while (mParticlesDueToSpawn >= 1 && mParticles.size() < mParticlesMaximum) {
				mParticlesDueToSpawn--;
				final Particle<Entity> particle = new Particle<Entity>(new Entity(mEmitter.getCenterX(), mEmitter.getCenterY(), mTextureRegion.getWidth(), mTextureRegion.getHeight()));
				for (final IParticleInitializer<Entity> initializer : mInitializers) {
					initializer.onInitializeParticle(particle);
				}
				mParticles.add(particle);
			}
		}
	}

	@Override
	public String toString() {
		return "ParticleSystem[" + mParticles.size() + " " + mTextureRegion + "]";
	}
}
