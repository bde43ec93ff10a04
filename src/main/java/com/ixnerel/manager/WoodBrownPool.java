/*
 * Provides the single shared pool of WoodBrown items, configured through static fields.
 * sharedBulletPool overwrites all those fields on each call and returns the one instance, built on
 * the first call. The fields are consulted only when a new item must be allocated, so pooled items
 * keep the settings from when they were made. Recycling deactivates the body and unregisters the
 * connector.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class WoodBrownPool extends GenericPool<WoodBrown> {
	static ITextureRegion mITextureRegion;
	static VertexBufferObjectManager mvertexBufferObjectManager;
	static Scene mscene;
	static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
	static PhysicsWorld mphysicsWorld;
	static String mbodyName;
	public static WoodBrownPool instance;
	static boolean mflipVertical;
	static boolean mflipHorizantal;
	static int mZindex;
	static float mscalingFactor;

	public static WoodBrownPool sharedBulletPool(boolean flipHorizantal,boolean flipVertical,int Zindex,float scaleFactor,ITextureRegion textureRegion ,VertexBufferObjectManager VertexBufferObjectManager,Scene scene ,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,final PhysicsWorld physicsWorld,String bodyName) {		
		mITextureRegion = textureRegion;
		mvertexBufferObjectManager = VertexBufferObjectManager;
		mscene = scene;
		mPhysicsEditorShapeLibrary = physicsEditorShapeLibrary;
		mphysicsWorld = physicsWorld;
		mbodyName = bodyName;
		mscalingFactor = scaleFactor;
		mflipHorizantal = flipHorizantal;
		mflipVertical = flipVertical;
		mZindex = Zindex;
		
		// The instance is created once; the settings written above change on every call
		// regardless.
		if (instance == null)
			instance = new WoodBrownPool();
		return instance;
	}
	
	private WoodBrownPool()
	{
		super();
		
	}
	
	@Override
	protected WoodBrown onAllocatePoolItem() {		
		// Built only when GenericPool has no free item, using the static settings as they stand at
		// that moment.
		return new WoodBrown(mflipHorizantal,mflipVertical,mZindex,mscalingFactor,mITextureRegion,mvertexBufferObjectManager,mscene,mPhysicsEditorShapeLibrary,mphysicsWorld,mbodyName);
	}
	@Override
	protected void onHandleRecycleItem(WoodBrown b) 
	{
		// The world used is the one from the last sharedBulletPool call; the sprite remains
		// attached to the scene.
		b.body.setActive(false);
		
		mphysicsWorld.unregisterPhysicsConnector(b.physicsConnector);
	}
	
}
