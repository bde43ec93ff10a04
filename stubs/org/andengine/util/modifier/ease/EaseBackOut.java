/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Overshoots a little, then settles on the end.
 */
package org.andengine.util.modifier.ease;

public class EaseBackOut implements IEaseFunction {
	private static final EaseBackOut INSTANCE = new EaseBackOut();

	public static EaseBackOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pSecondsElapsed / pDuration - 1;
		return t * t * (2.70158f * t + 1.70158f) + 1;
	}
}
