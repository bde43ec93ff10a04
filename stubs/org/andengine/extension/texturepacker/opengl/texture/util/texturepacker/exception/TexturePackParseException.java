/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

public class TexturePackParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public TexturePackParseException(final String pMessage, final Throwable pCause) {
		super(pMessage, pCause);
	}
}
