/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A texture that is loaded to and unloaded from the (absent) GPU.
 */
package org.andengine.opengl.texture;

public interface ITexture {
	public void load();

	public void unload();

	public boolean isLoadedToHardware();
}
