/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Something the engine or an entity updates once a frame.
 */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(float pSecondsElapsed);

	public void reset();
}
