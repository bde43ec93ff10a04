/*
 * Hands out reusable SpikesFlip objects from one shared GenericPool. sharedBulletPool overwrites
 * every static setting on each call, then returns the single instance, so onAllocatePoolItem
 * builds new items with the latest arguments. Recycling switches the item's body off and removes
 * its connector from the world stored in the statics.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class SpikesFlipPool extends GenericPool<SpikesFlip>{
	
    public static SpikesFlipPool instance;
static ITextureRegion mITextureRegion;
static VertexBufferObjectManager mvertexBufferObjectManager;
static Scene mscene;
static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
static PhysicsWorld mphysicsWorld;
static String mbodyName;
static float mscalingFactor;
static boolean mflipHorizantal;
static boolean mflipVertical;
static int mZindex;
	
    /**
     * Example: call with scale 1f, obtain an item and recycle it, then call with scale 2f. The
     * same pool comes back, and the next obtain reuses the 1f item. Only items allocated after
     * that are scaled 2f.
     */
    public static SpikesFlipPool sharedBulletPool(boolean flipHorizantal, boolean flipVertical, int Zindex, float scaleFactor,ITextureRegion pITextureRegion , VertexBufferObjectManager pvVertexBufferObjectManager, Scene pScene, PhysicsEditorShapeLibrary pPhysicsEditorShapeLibrary , PhysicsWorld pPhysicsWorld, String pbodyName)
    {
    	
    	mITextureRegion = pITextureRegion;
    	mvertexBufferObjectManager = pvVertexBufferObjectManager;
    	mscene = pScene;
    	mPhysicsEditorShapeLibrary = pPhysicsEditorShapeLibrary;
    	mphysicsWorld = pPhysicsWorld;
    	mbodyName = pbodyName;
    	mscalingFactor = scaleFactor;
    	mflipHorizantal = flipHorizantal;
    	mflipVertical = flipVertical;
    	mZindex = Zindex;
    			
        if(instance == null)
        {
            instance = new SpikesFlipPool();
        }
        return instance;
    }

    private SpikesFlipPool(){}

    @Override
    protected SpikesFlip onAllocatePoolItem()
    {
        return new SpikesFlip(mflipHorizantal, mflipVertical, mZindex, mscalingFactor, mITextureRegion, mvertexBufferObjectManager, mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);
    }

    /**
     * Uses the world from the latest sharedBulletPool call, which may differ from the world the
     * item was built in. No obtain hook reverses this.
     */
    @Override
    protected void onHandleRecycleItem(SpikesFlip item)
    {
        item.body.setActive(false);
        mphysicsWorld.unregisterPhysicsConnector(item.physicsConnector);


    }

}
