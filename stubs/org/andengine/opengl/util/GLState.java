/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. There is no GL here, so state changes do nothing.
 */
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
