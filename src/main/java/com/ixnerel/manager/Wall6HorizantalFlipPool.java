/*
 * Keeps a single shared pool of Wall6HorizantalFlip items whose construction settings are held in
 * static fields. Each call to sharedBulletPool overwrites those settings and then returns the one
 * instance, creating it on first use. The settings are read only when the pool must allocate a new
 * item, so items already built or waiting in the pool keep the values they were made with.
 * Recycling switches the item's body off and detaches its connector.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Wall6HorizantalFlipPool extends GenericPool<Wall6HorizantalFlip> {
	static ITextureRegion mITextureRegion;
	static VertexBufferObjectManager mvertexBufferObjectManager;
	static Scene mscene;
	static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
	static PhysicsWorld mphysicsWorld;
	static String mbodyName;
	public static Wall6HorizantalFlipPool instance;
	static boolean mflipVertical;
	static boolean mflipHorizantal;
	static int mZindex;
	static float mscalingFactor;

	public static Wall6HorizantalFlipPool sharedBulletPool(boolean flipHorizantal,boolean flipVertical,int Zindex,float scaleFactor,ITextureRegion textureRegion ,VertexBufferObjectManager VertexBufferObjectManager,Scene scene ,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,final PhysicsWorld physicsWorld,String bodyName) {		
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
		
		// The settings above are replaced on every call, even once the instance exists, so the
		// latest caller's values apply to any later allocation.
		if (instance == null)
			instance = new Wall6HorizantalFlipPool();
		return instance;
	}
	
	private Wall6HorizantalFlipPool()
	{
		super();
		
	}
	
	@Override
	protected Wall6HorizantalFlip onAllocatePoolItem() {		
		return new Wall6HorizantalFlip(mflipHorizantal,mflipVertical,mZindex,mscalingFactor,mITextureRegion,mvertexBufferObjectManager,mscene,mPhysicsEditorShapeLibrary,mphysicsWorld,mbodyName);
	}
	@Override
	protected void onHandleRecycleItem(Wall6HorizantalFlip b) 
	{
		b.body.setActive(false);
		
		// Uses the world from the most recent sharedBulletPool call; the sprite is left attached
		// to the scene.
		mphysicsWorld.unregisterPhysicsConnector(b.physicsConnector);
	}
	
}
