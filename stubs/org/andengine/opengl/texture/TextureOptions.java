/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. How a texture is filtered; with no GPU it is only a named constant.
 */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions("BILINEAR");
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions("BILINEAR_PREMULTIPLYALPHA");

	private final String mName;

	private TextureOptions(final String pName) {
		this.mName = pName;
	}

	@Override
	public String toString() {
		return this.mName;
	}
}
