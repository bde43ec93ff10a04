/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A piece of music from the assets. There is no sound device here,
 * so it keeps whether it plays and loops.
 */
package org.andengine.audio.music;

public class Music {
	private final String mAssetPath;
	private boolean mPlaying;
	private boolean mLooping;

	Music(final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public boolean isPlaying() { return mPlaying; }
	public void setLooping(final boolean pLooping) { mLooping = pLooping; }
	public boolean isLooping() { return mLooping; }

	@Override
	public String toString() {
		return "Music[" + mAssetPath + (mPlaying ? " playing" : " paused") + "]";
	}
}
