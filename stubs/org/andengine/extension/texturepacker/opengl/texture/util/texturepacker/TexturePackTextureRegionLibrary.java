/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. The regions of a pack by source name; null for an unknown name.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
	private final HashMap<String, TexturePackerTextureRegion> mSourceMapping = new HashMap<String, TexturePackerTextureRegion>();

	void put(final TexturePackerTextureRegion pRegion) {
		mSourceMapping.put(pRegion.getName(), pRegion);
	}

	public TexturePackerTextureRegion get(final String pSource) {
		return mSourceMapping.get(pSource);
	}
}
