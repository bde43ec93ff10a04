/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. The share (0 to 1, may overshoot) of a change done after the
 * elapsed part of its duration.
 */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	public float getPercentage(float pSecondsElapsed, float pDuration);
}
