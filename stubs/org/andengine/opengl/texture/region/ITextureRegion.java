/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A region of a texture; no rendering.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion {
	public float getWidth();

	public float getHeight();

	public ITexture getTexture();
}
