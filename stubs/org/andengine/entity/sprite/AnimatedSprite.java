/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A sprite showing one tile of a tiled region; animate() steps
 * through the tiles with the given milliseconds per frame, looping or stopping at the last.
 */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private boolean mLoop;
	private long mFrameDurationMillis;
	private float mFrameMillisElapsed;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public void animate(final long pFrameDurationEach) {
		animate(pFrameDurationEach, true);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		mFrameDurationMillis = pFrameDurationEach;
		mLoop = pLoop;
		mFrameMillisElapsed = 0;
		mCurrentTileIndex = 0;
		mAnimationRunning = true;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (mAnimationRunning) {
			mFrameMillisElapsed += pSecondsElapsed * 1000;
			while (mAnimationRunning && mFrameMillisElapsed >= mFrameDurationMillis) {
				mFrameMillisElapsed -= mFrameDurationMillis;
				if (mCurrentTileIndex + 1 < mTileCount) {
					mCurrentTileIndex++;
				} else if (mLoop) {
					mCurrentTileIndex = 0;
				} else {
					mAnimationRunning = false;
				}
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + ((ITiledTextureRegion) mTextureRegion).getTextureRegion(mCurrentTileIndex) + "]";
	}
}
