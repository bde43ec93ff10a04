/*
 * Shared pool of GreenPoleFlip objects. The construction settings are kept in static fields that
 * every sharedBulletPool call rewrites, and the one instance is created lazily on the first call.
 * GenericPool calls onAllocatePoolItem when it has no spare item and onHandleRecycleItem when one
 * is returned.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class GreenPoleFlipPool extends GenericPool<GreenPoleFlip>{

	public static GreenPoleFlipPool instance;
	
	static ITextureRegion mITextureRegion;
	static VertexBufferObjectManager mvertexBufferObjectManager;
	static Scene mscene;
	static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
	static PhysicsWorld mphysicsWorld;
	static String mbodyName;
	static float mscalingFactor;
	static int mZindex;
	static boolean mflipHorizantal,mflipVertical;
	
	/**
	 * Settings are stored before the null check, so every call, including a repeat call, changes
	 * what the next allocated item will use. For example, a second call with scale 2 after a first
	 * with scale 1 makes later new items use scale 2, while pooled ones keep scale 1.
	 */
	public static GreenPoleFlipPool sharedBulletPool(boolean flipHorizantal, boolean flipVertical, int Zindex, float scaleFactor,ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager, Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, PhysicsWorld physicsWorld,String bodyName) {
		
		mITextureRegion=textureRegion;
		mvertexBufferObjectManager=vertexBufferObjectManager;
		mscene=scene;
		mPhysicsEditorShapeLibrary=physicsEditorShapeLibrary;
		mphysicsWorld=physicsWorld;
		mbodyName=bodyName;
		mscalingFactor= scaleFactor;
		mflipHorizantal=flipHorizantal;
		mflipVertical=flipVertical;
		mZindex=Zindex;
		
		if(instance==null)
		{
			instance=new GreenPoleFlipPool();
		}
		return instance;
	}
	
	/**
	 * Private, so the only way to get a pool is through sharedBulletPool.
	 */
	private GreenPoleFlipPool(){
		
	}

	@Override
	protected GreenPoleFlip onAllocatePoolItem() {
		
		return new GreenPoleFlip(mflipHorizantal,mflipVertical, mZindex,mscalingFactor,mITextureRegion,mvertexBufferObjectManager,mscene,mPhysicsEditorShapeLibrary,mphysicsWorld,mbodyName);
	}
	
	/**
	 * On return, the body is set inactive and its connector is removed from the world held in the
	 * static field, which is the world from the latest sharedBulletPool call; the sprite is left
	 * in the scene.
	 */
	protected void onHandleRecycleItem (GreenPoleFlip b) { 
		b.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(b.physicsConnector);
	}
}
