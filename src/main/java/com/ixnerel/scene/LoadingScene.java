/*
 * Builds the loading screen: a screen-scaled background shown through a parallax background that
 * never moves, plus a centred looping animation. Back-key presses are ignored and disposal
 * releases nothing.
 */
package com.ixnerel.scene;

import com.ixnerel.base.BaseScene;
import com.ixnerel.manager.SceneManager;
import com.ixnerel.retrybird.GameActivity;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class LoadingScene extends BaseScene {
	HUD hud;
	Sprite background;
	AutoParallaxBackground autoParallaxBackground;
	AnimatedSprite loading;
	
	@Override
	public void createScene() {
		
		background = new Sprite(0, 0, resourcesManager.background, vbom);
		// The scale factor is the screen size in pixels, so the sprite is multiplied by that
		// factor rather than set to that width.
		background.setScaleX(GameActivity.screenWidth);
		background.setScaleY(GameActivity.screenHeight);
		background.setPosition(GameActivity.screenWidth/2.0f, GameActivity.screenHeight/2.0f);
		background.setZIndex(-100);
		
		// A change rate of zero keeps the parallax background still.
		autoParallaxBackground  = new AutoParallaxBackground(0,0,0,0);
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, background));
		setBackground(autoParallaxBackground);
		
		loading = new AnimatedSprite(0, 0, resourcesManager.eggLoading, vbom);
		loading.setPosition(GameActivity.screenWidth/2.0f,GameActivity.screenHeight/2.0f);
		
		// Each frame shows for 100 ms and the animation loops.
		loading.animate(100,true);
		
		this.attachChild(loading);
	}

	/**
	 * Left empty so the back key does nothing during loading.
	 */
	@Override
    public void onBackKeyPressed() {
    }

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {
	}
}
