/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. The heads-up display: a scene in the camera's own coordinates
 * (0,0 bottom-left to the camera's width and height), touched before the game scene.
 */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
