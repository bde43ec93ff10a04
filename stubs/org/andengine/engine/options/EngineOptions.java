/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. The options the game sets; they are kept and change nothing here.
 */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();

	/**
	 * The fullscreen flag, orientation and resolution policy are dropped here, whereas AndEngine
	 * keeps them to set up its view.
	 */
	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final FillResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() { return mCamera; }
	public AudioOptions getAudioOptions() { return mAudioOptions; }
	public RenderOptions getRenderOptions() { return mRenderOptions; }
	/**
	 * Wake-lock and audio options store nothing here; AndEngine stores them.
	 */
	public void setWakeLockOptions(final WakeLockOptions pWakeLockOptions) { }

	public static class AudioOptions {
		public AudioOptions setNeedsMusic(final boolean pNeedsMusic) { return this; }
		public AudioOptions setNeedsSound(final boolean pNeedsSound) { return this; }
	}

	public static class RenderOptions {
		private final ConfigChooserOptions mConfigChooserOptions = new ConfigChooserOptions();
		public ConfigChooserOptions getConfigChooserOptions() { return mConfigChooserOptions; }
		public void setDithering(final boolean pDithering) { }
	}

	public static class ConfigChooserOptions {
		public void setRequestedMultiSampling(final boolean pRequestedMultiSampling) { }
	}
}
