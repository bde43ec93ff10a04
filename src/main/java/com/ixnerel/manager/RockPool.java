/*
 * Pools Rock objects through AndEngine's GenericPool, which hands out recycled rocks before it
 * allocates new ones. sharedBulletPool stores every Rock constructor argument in static fields and
 * returns one shared pool. A rock allocated later is therefore built from whatever arguments the
 * most recent call stored.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class RockPool extends GenericPool<Rock> {
	
/*-----------------------------------------*/
/* GENERIC POOL */
/*-----------------------------------------*/
	
	public static RockPool instance;
	
	static ITextureRegion mITextureRegion;
	
	static Scene mscene;
	
	static float mscalingFactor;
	
	static PhysicsEditorShapeLibrary  mPhysicsEditorShapeLibrary ;
	
	static PhysicsWorld mphysicsWorld;
	
	static String mbodyName;
	
	static boolean mflipHorizantal;
	
	static boolean mflipVertical;
	
	static int mZindex;
	
	static VertexBufferObjectManager mvertexBufferObjectManager;
	
	
	
	public static RockPool sharedBulletPool(boolean  flipHorizantal, boolean    flipVertical,int Zindex , float  scaleFactor ,
			ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager,
			Scene scene,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,PhysicsWorld  physicsWorld, String  bodyName)
	{
		
		mITextureRegion = textureRegion;
		mvertexBufferObjectManager = vertexBufferObjectManager;
		mscene = scene;
		mPhysicsEditorShapeLibrary = physicsEditorShapeLibrary;
		mphysicsWorld = physicsWorld;
		mbodyName = bodyName;
		mscalingFactor = scaleFactor;
		mflipHorizantal = flipHorizantal;
		mflipVertical = flipVertical;
		mZindex =  Zindex;
		
		
		// Only the first call creates the pool; later calls change the stored arguments but return
		// the same instance.
		if (instance == null)
			instance = new RockPool();
		return instance;
	}
	
	
	private RockPool()
	{
		
	}

	@Override
	protected Rock onAllocatePoolItem() {
		// Only newly allocated rocks pick up the current static arguments; reused rocks keep the
		// texture, body and settings they were built with.
		return new Rock(mflipHorizantal, mflipVertical, mZindex, mscalingFactor,mITextureRegion,mvertexBufferObjectManager,mscene,mPhysicsEditorShapeLibrary,mphysicsWorld,mbodyName);
	}

	@Override
	protected void onHandleRecycleItem(Rock rock)
	{
		
		// A recycled rock's body stops simulating and its connector is unregistered; nothing in
		// this class reactivates either when the rock is handed out again.
		rock.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(rock.physicsConnector);
	}
}
