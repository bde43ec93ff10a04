/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A region made of tiles (animation frames); its size is that of the current tile.
 */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	public int getTileCount();

	public int getCurrentTileIndex();

	public void setCurrentTileIndex(int pCurrentTileIndex);

	public ITextureRegion getTextureRegion(int pTileIndex);
}
