/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. Pixels per Box2D metre.
 */
package org.andengine.extension.physics.box2d.util.constants;

public interface PhysicsConstants {
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32.0f;
}
