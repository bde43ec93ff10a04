/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A colour with layers that scroll by their own factor of the
 * parallax value.
 */
package org.andengine.entity.scene.background;

import java.util.ArrayList;
import org.andengine.entity.IEntity;

public class ParallaxBackground {
	protected final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();
	protected float mParallaxValue;

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	public float getParallaxValue() {
		return mParallaxValue;
	}

	public ArrayList<ParallaxEntity> getParallaxEntities() {
		return mParallaxEntities;
	}

	public void onUpdate(final float pSecondsElapsed) {
	}

	public static class ParallaxEntity {
		final float mParallaxFactor;
		final IEntity mEntity;

		public ParallaxEntity(final float pParallaxFactor, final IEntity pEntity) {
			mParallaxFactor = pParallaxFactor;
			mEntity = pEntity;
		}

		public IEntity getEntity() {
			return mEntity;
		}

		/** How far this layer has scrolled for the given parallax value. */
		public float getOffset(final float pParallaxValue) {
			return pParallaxValue * mParallaxFactor;
		}
	}
}
