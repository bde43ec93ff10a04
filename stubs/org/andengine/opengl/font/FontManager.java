/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Keeps the fonts that are loaded.
 */
package org.andengine.opengl.font;

import java.util.HashSet;
import java.util.Set;

public class FontManager {
	private final Set<Font> mFontsLoaded = new HashSet<Font>();

	public synchronized void loadFont(final Font pFont) {
		mFontsLoaded.add(pFont);
	}

	public synchronized void unloadFont(final Font pFont) {
		mFontsLoaded.remove(pFont);
	}

	public synchronized boolean isFontLoaded(final Font pFont) {
		return mFontsLoaded.contains(pFont);
	}
}
