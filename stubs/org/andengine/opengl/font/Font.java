/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A typeface at a size on a texture; load() loads both, unload() unloads both.
 */
package org.andengine.opengl.font;

import android.graphics.Typeface;
import org.andengine.opengl.texture.ITexture;

public class Font {
	private final FontManager mFontManager;
	private final ITexture mTexture;
	private final Typeface mTypeface;
	private final float mSize;

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize) {
		mFontManager = pFontManager;
		mTexture = pTexture;
		mTypeface = pTypeface;
		mSize = pSize;
	}

	public Typeface getTypeface() { return mTypeface; }
	public float getSize() { return mSize; }

	public void load() {
		mTexture.load();
		mFontManager.loadFont(this);
	}

	public void unload() {
		mTexture.unload();
		mFontManager.unloadFont(this);
	}
}
