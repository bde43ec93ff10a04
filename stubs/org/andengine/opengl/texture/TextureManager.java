/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. The engine owns one; it keeps the set of textures loaded to the (absent) GPU.
 */
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
	private final Set<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	public TextureManager() {
	}

	public synchronized void loadTexture(final ITexture pTexture) {
		this.mTexturesLoaded.add(pTexture);
	}

	public synchronized void unloadTexture(final ITexture pTexture) {
		this.mTexturesLoaded.remove(pTexture);
	}

	public synchronized boolean isTextureLoaded(final ITexture pTexture) {
		return this.mTexturesLoaded.contains(pTexture);
	}

	public synchronized int getLoadedTextureCount() {
		return this.mTexturesLoaded.size();
	}
}
