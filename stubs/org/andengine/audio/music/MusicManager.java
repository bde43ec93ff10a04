/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Keeps the music that is made.
 */
package org.andengine.audio.music;

import java.util.ArrayList;

public class MusicManager {
	private final ArrayList<Music> mMusics = new ArrayList<Music>();

	public synchronized void add(final Music pMusic) {
		mMusics.add(pMusic);
	}
}
