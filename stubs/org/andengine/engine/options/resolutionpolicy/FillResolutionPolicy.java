/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. The view fills the whole screen.
 */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
