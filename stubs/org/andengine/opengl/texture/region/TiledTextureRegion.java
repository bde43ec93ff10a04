/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A sequence of regions (animation frames) with a current tile; its size and
 * toString() are those of the current tile.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final ITexture mTexture;
	private final ITextureRegion[] mTextureRegions;
	private int mCurrentTileIndex;

	public TiledTextureRegion(final ITexture pTexture, final ITextureRegion... pTextureRegions) {
		if (pTextureRegions.length == 0) {
			throw new IllegalArgumentException("A tiled texture region needs at least one tile");
		}
		this.mTexture = pTexture;
		this.mTextureRegions = pTextureRegions.clone();
	}

	@Override
	public ITexture getTexture() {
		return this.mTexture;
	}

	@Override
	public int getTileCount() {
		return this.mTextureRegions.length;
	}

	@Override
	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	@Override
	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		if (pCurrentTileIndex < 0 || pCurrentTileIndex >= this.mTextureRegions.length) {
			throw new IndexOutOfBoundsException("Tile " + pCurrentTileIndex + " of " + this.mTextureRegions.length);
		}
		this.mCurrentTileIndex = pCurrentTileIndex;
	}

	@Override
	public ITextureRegion getTextureRegion(final int pTileIndex) {
		return this.mTextureRegions[pTileIndex];
	}

	@Override
	public float getWidth() {
		return this.mTextureRegions[this.mCurrentTileIndex].getWidth();
	}

	@Override
	public float getHeight() {
		return this.mTextureRegions[this.mCurrentTileIndex].getHeight();
	}

	@Override
	public String toString() {
		return String.valueOf(this.mTextureRegions[this.mCurrentTileIndex]);
	}
}
