/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Makes music from a sound file in the assets; IOException if the
 * file cannot be read.
 */
package org.andengine.audio.music;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;

public class MusicFactory {
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			if (in.read() < 0) {
				throw new IOException("Empty sound file: " + pAssetPath);
			}
		}
		final Music music = new Music(pAssetPath);
		pMusicManager.add(music);
		return music;
	}
}
