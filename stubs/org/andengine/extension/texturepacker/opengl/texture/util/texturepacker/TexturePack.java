/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A pack's texture and its regions.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;

public class TexturePack {
	private final ITexture mTexture;
	private final TexturePackTextureRegionLibrary mTexturePackTextureRegionLibrary;

	public TexturePack(final ITexture pTexture, final TexturePackTextureRegionLibrary pTexturePackTextureRegionLibrary) {
		mTexture = pTexture;
		mTexturePackTextureRegionLibrary = pTexturePackTextureRegionLibrary;
	}

	public ITexture getTexture() { return mTexture; }
	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() { return mTexturePackTextureRegionLibrary; }
	public void loadTexture() { mTexture.load(); }
	public void unloadTexture() { mTexture.unload(); }
}
