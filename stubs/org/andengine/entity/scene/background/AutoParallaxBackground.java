/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A parallax background whose value grows by the given rate each
 * second.
 */
package org.andengine.entity.scene.background;

public class AutoParallaxBackground extends ParallaxBackground {
	private final float mParallaxChangePerSecond;

	public AutoParallaxBackground(final float pRed, final float pGreen, final float pBlue, final float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue);
		mParallaxChangePerSecond = pParallaxChangePerSecond;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		mParallaxValue += mParallaxChangePerSecond * pSecondsElapsed;
	}
}
