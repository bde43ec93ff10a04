/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. An engine whose frames come at most the given number of times a second.
 */
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	private final long mFrameDelayMillis;

	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions);
		mFrameDelayMillis = 1000 / pFramesPerSecond;
	}

	@Override
	protected long getFrameDelayMillis() {
		return mFrameDelayMillis;
	}
}
