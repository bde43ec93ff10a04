/*
 * Keeps one shared GenericPool of Spikes objects. Each sharedBulletPool call replaces all static
 * settings before returning the single instance, and onAllocatePoolItem reads those settings for
 * every new item. Recycling deactivates the item's body and unregisters its connector from the
 * stored world.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class SpikesPool extends GenericPool<Spikes>{
	
    public static SpikesPool instance;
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
     * Example: after a call with scale 1f, an obtain and a recycle, a call with scale 2f returns
     * the same pool. The next obtain hands back the recycled 1f item, and only fresh allocations
     * use 2f.
     */
    public static SpikesPool sharedBulletPool(boolean flipHorizantal, boolean flipVertical,int Zindex, float scaleFactor,ITextureRegion pITextureRegion , VertexBufferObjectManager pvVertexBufferObjectManager, Scene pScene, PhysicsEditorShapeLibrary pPhysicsEditorShapeLibrary , PhysicsWorld pPhysicsWorld, String pbodyName)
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
            instance = new SpikesPool();
        }
        return instance;
    }

    private SpikesPool(){}

    @Override
    protected Spikes onAllocatePoolItem()
    {
        return new Spikes(mflipHorizantal, mflipVertical,mZindex, mscalingFactor, mITextureRegion, mvertexBufferObjectManager, mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);
    }

    /**
     * mphysicsWorld is whatever the last sharedBulletPool call stored. No obtain hook is
     * overridden, so a reused item still has an inactive body.
     */
    @Override
    protected void onHandleRecycleItem(Spikes item)
    {
        item.body.setActive(false);
        mphysicsWorld.unregisterPhysicsConnector(item.physicsConnector);


    }

}
