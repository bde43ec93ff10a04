/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. How the lines of a text are aligned.
 */
package org.andengine.util.adt.align;

public enum HorizontalAlign {
	LEFT,
	CENTER,
	RIGHT;
}
