/*
 * Base class for the game's scenes. Its constructor copies the engine, activity, vertex buffer
 * manager and shake camera from the ResourcesManager singleton into protected fields, then calls
 * createScene, so a subclass builds its content with those references already set. Subclasses also
 * supply back-key handling, their SceneType and their own disposal.
 */
package com.ixnerel.base;

import android.app.Activity;

import com.ixnerel.manager.ResourcesManager;
import com.ixnerel.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.ShakeCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene
{
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	
	protected ResourcesManager resourcesManager;
	protected Engine engine;
	protected Activity activity;
	protected VertexBufferObjectManager vbom;
	protected ShakeCamera camera;

	//---------------------------------------------
	// CONSTRUCTOR
	//---------------------------------------------
	
	public BaseScene()
	{
		// These references are copied once per scene, so ResourcesManager must hold them before
		// any scene is constructed.
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		
		
		
		// This runs inside the base constructor, before the subclass constructor body and field
		// initializers, so createScene can rely on the fields above but not on subclass fields
		// given values elsewhere.
		createScene();
	}
	
	
	
	//---------------------------------------------
	// ABSTRACTION
	//---------------------------------------------
	
	public abstract void createScene();
	
	public abstract void onBackKeyPressed();
	
	public abstract SceneManager.SceneType getSceneType();
	
	public abstract void disposeScene();
	
}
