/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A named rectangle of a texture; toString() is its name (e.g. "splash.png").
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	protected final ITexture mTexture;
	protected final float mTextureX;
	protected final float mTextureY;
	protected final float mWidth;
	protected final float mHeight;
	protected final String mName;

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth, final float pHeight, final String pName) {
		this.mTexture = pTexture;
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mName = pName;
	}

	@Override
	public ITexture getTexture() {
		return this.mTexture;
	}

	public float getTextureX() {
		return this.mTextureX;
	}

	public float getTextureY() {
		return this.mTextureY;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	public String getName() {
		return this.mName;
	}

	@Override
	public String toString() {
		return this.mName;
	}
}
