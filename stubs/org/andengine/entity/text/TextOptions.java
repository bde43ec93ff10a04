/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls.
 */
package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

public class TextOptions {
	public TextOptions(final HorizontalAlign pHorizontalAlign) {
	}
}
