/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. There is no GPU here, so it holds no buffers.
 */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
