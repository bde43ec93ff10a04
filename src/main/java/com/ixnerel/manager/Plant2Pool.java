/*
 * Keeps one shared pool of Plant2 objects on top of AndEngine's GenericPool. Every call to
 * sharedBulletPool overwrites the static construction settings, but only the first call creates
 * the pool. As a result, any Plant2 allocated later is built from the latest call's arguments.
 * Recycling an item deactivates its body and unregisters its connector from the world held in
 * those static fields.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Plant2Pool extends GenericPool<Plant2> {
	
	static ITextureRegion mITextureRegion;
	static VertexBufferObjectManager mvertexBufferObjectManager;
	static Scene mscene;
	static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
	static PhysicsWorld mphysicsWorld;
	static String mbodyName;
	static int mZindex;
	static float mscalingFactor;
	static boolean mflipHorizantal, mflipVertical;
	
	
    public static Plant2Pool instance;

    public static Plant2Pool sharedBulletPool(
            boolean flipHorizantal, boolean flipVertical, int Zindex,
            float scaleFactor, ITextureRegion textureRegion, 
            VertexBufferObjectManager vertexBufferObjectManager,
            Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary,
            PhysicsWorld physicsWorld, String bodyName) {    	
    	mITextureRegion = textureRegion;
    	mvertexBufferObjectManager = vertexBufferObjectManager;
    	mscene = scene;
    	mPhysicsEditorShapeLibrary = physicsEditorShapeLibrary;
    	mphysicsWorld = physicsWorld ;
    	mbodyName = bodyName ;
    	mscalingFactor = scaleFactor ;
    	mflipHorizantal = flipHorizantal ;
    	mflipVertical = flipVertical ;
    	mZindex = Zindex ;
    
        // Later calls return the existing pool. Plants already allocated keep the settings they
        // were built with.
        if (instance == null) {
            instance = new Plant2Pool();
            return instance;
        } else {
            return instance;
        }
    }
    
    private Plant2Pool() {
       
    }
    
	/**
	 * GenericPool calls this only when an item is obtained and no recycled item is free, so each
	 * new Plant2 attaches one more sprite to the stored scene.
	 */
	@Override
	protected Plant2 onAllocatePoolItem() {
		return new Plant2(mflipHorizantal, mflipVertical, mZindex, mscalingFactor,
				mITextureRegion, mvertexBufferObjectManager, 
				mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);
	}

	/**
	 * Recycling uses the world from the most recent sharedBulletPool call, which may differ from
	 * the world the body was created in.
	 */
	@Override
	protected void onHandleRecycleItem(Plant2 plant) {
	
		// An inactive body takes no part in simulation or collisions while it waits in the pool.
		plant.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(plant.physicsConnector);
	}
	
	
}
