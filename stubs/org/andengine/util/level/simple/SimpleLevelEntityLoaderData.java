/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. What every entity loader is handed.
 */
package org.andengine.util.level.simple;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SimpleLevelEntityLoaderData {
	private final VertexBufferObjectManager mVertexBufferObjectManager;

	public SimpleLevelEntityLoaderData(final VertexBufferObjectManager pVertexBufferObjectManager) {
		mVertexBufferObjectManager = pVertexBufferObjectManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
