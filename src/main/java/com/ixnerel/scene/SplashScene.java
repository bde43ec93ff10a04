package com.ixnerel.scene;

import com.ixnerel.base.BaseScene;
import com.ixnerel.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {

	Sprite splash;

	@Override
	public void createScene() {
		// The splash region is loaded by ResourcesManager.loadSplashScreen before this scene is
		// built, and shown at the centre of the camera.
		splash = new Sprite(0, 0, resourcesManager.splash_region, vbom);
		splash.setPosition(camera.getCenterX(), camera.getCenterY());
		attachChild(splash);
	}

	/**
	 * Back key is ignored on the splash.
	 */
	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		splash.detachSelf();
		splash = null;
	}
}
