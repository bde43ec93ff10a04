/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls.
 */
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON;
}
