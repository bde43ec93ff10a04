/*
 * Provides Tile objects from one shared GenericPool. sharedBulletPool overwrites every static
 * setting each time before returning the single instance, so onAllocatePoolItem builds each new
 * Tile from the latest arguments. Unlike the other pools here, recycling changes nothing on the
 * item.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class TilePool extends GenericPool<Tile>{
	
    public static TilePool instance;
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
     * Example: call with scale 1f, obtain a tile and recycle it, then call with scale 2f. The same
     * pool returns, the next obtain reuses the 1f tile, and only new allocations get 2f.
     */
    public static TilePool sharedBulletPool(boolean flipHorizantal, boolean flipVertical, int Zindex, float scaleFactor,ITextureRegion pITextureRegion , VertexBufferObjectManager pvVertexBufferObjectManager, Scene pScene, PhysicsEditorShapeLibrary pPhysicsEditorShapeLibrary , PhysicsWorld pPhysicsWorld, String pbodyName)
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
            instance = new TilePool();
        }
        return instance;
    }

    private TilePool(){}

    @Override
    protected Tile onAllocatePoolItem()
    {
        return new Tile(mflipHorizantal, mflipVertical, mZindex, mscalingFactor, mITextureRegion, mvertexBufferObjectManager, mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);
    }

    /**
     * Empty, so a recycled tile keeps its body active and its connector as it was. Only
     * GenericPool's own bookkeeping applies.
     */
    @Override
    protected void onHandleRecycleItem(Tile item)
    {


    }

}
