/*
 * Serves reusable SpikesWood objects from one shared GenericPool. sharedBulletPool rewrites all
 * static settings on every call and returns the single instance, and new items are built from
 * whatever settings are current. Recycling turns the body off and removes its connector from the
 * world held in the statics.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class SpikesWoodPool extends GenericPool<SpikesWood>{
	
    public static SpikesWoodPool instance;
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
     * same instance is returned, the recycled 1f item is handed out first, and later allocations
     * are scaled 2f.
     */
    public static SpikesWoodPool sharedBulletPool(boolean flipHorizantal, boolean flipVertical, int Zindex, float scaleFactor,ITextureRegion pITextureRegion , VertexBufferObjectManager pvVertexBufferObjectManager, Scene pScene, PhysicsEditorShapeLibrary pPhysicsEditorShapeLibrary , PhysicsWorld pPhysicsWorld, String pbodyName)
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
            instance = new SpikesWoodPool();
        }
        return instance;
    }

    private SpikesWoodPool(){}

    @Override
    protected SpikesWood onAllocatePoolItem()
    {
        return new SpikesWood(mflipHorizantal, mflipVertical, mZindex, mscalingFactor, mITextureRegion, mvertexBufferObjectManager, mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);
    }

    /**
     * The world used is the one from the latest sharedBulletPool call. With no obtain hook
     * overridden, a reused item keeps its inactive body.
     */
    @Override
    protected void onHandleRecycleItem(SpikesWood item)
    {
        item.body.setActive(false);
        mphysicsWorld.unregisterPhysicsConnector(item.physicsConnector);


    }


}
