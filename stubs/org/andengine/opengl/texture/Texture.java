/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Base of the textures here: load() and unload() mark and unmark it as loaded in its
 * TextureManager; nothing is uploaded.
 */
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
	protected final TextureManager mTextureManager;
	protected final TextureOptions mTextureOptions;

	public Texture(final TextureManager pTextureManager, final TextureOptions pTextureOptions) {
		this.mTextureManager = pTextureManager;
		this.mTextureOptions = pTextureOptions;
	}

	public TextureOptions getTextureOptions() {
		return this.mTextureOptions;
	}

	@Override
	public void load() {
		this.mTextureManager.loadTexture(this);
	}

	@Override
	public void unload() {
		this.mTextureManager.unloadTexture(this);
	}

	@Override
	public boolean isLoadedToHardware() {
		return this.mTextureManager.isTextureLoaded(this);
	}
}
