/*
 * Maintains a single GenericPool for Wall5 walls. sharedBulletPool fills static settings and
 * lazily creates the instance. onAllocatePoolItem uses those settings for each new Wall5, and each
 * new wall adds a sprite to the scene. On recycle, the body is deactivated and the connector is
 * unregistered from the stored world.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Wall5Pool extends GenericPool<Wall5>
{
	 // ===========================================================
     // Fields
     // ===========================================================
     public static Wall5Pool instance = null;
     
 	/**
 	 * These are the settings for all future allocations. Until sharedBulletPool runs they are
 	 * null, 0 or false.
 	 */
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

     // ===========================================================
     // Constructor
     // ===========================================================

     public static Wall5Pool sharedBulletPool( boolean flipHorizantal,boolean flipVertical,int Zindex,float scalingFactor,ITextureRegion pITextureRegion,VertexBufferObjectManager vertexBufferObjectManager, Scene pScene,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,PhysicsWorld physicsWorld,String bodyName)
     {   
             // The assignments run on every call, not just the first. Passing Zindex 1 and later
             // Zindex 4 gives new items z-index 4 and leaves existing ones as they were.
             mITextureRegion=pITextureRegion;
 	        mvertexBufferObjectManager=vertexBufferObjectManager;
 	        mscene=pScene;
 	        mPhysicsEditorShapeLibrary=physicsEditorShapeLibrary;
 	        mphysicsWorld=physicsWorld;
 	       mbodyName=bodyName;
 	      mscalingFactor=scalingFactor;
 	      mflipHorizantal=flipHorizantal;
 	      mflipVertical=flipVertical;
 	      mZindex=Zindex;
 	        if (Wall5Pool.instance == null) 
 	        { 	        	
 	        	Wall5Pool.instance = new Wall5Pool();          
 	        }
             
             return Wall5Pool.instance;
     }

     private Wall5Pool()
     {


     }

     @Override 
     protected Wall5 onAllocatePoolItem()
     {
    	 // This is reached only when the pool has no free item, so the scene gains a sprite only
    	 // on real allocations.
    	 return new  Wall5(mflipHorizantal, mflipVertical, mZindex, mscalingFactor, mITextureRegion, mvertexBufferObjectManager, mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);
     }

     /**
      * This uses the world stored by the latest sharedBulletPool call, not necessarily the world
      * the body was created in.
      */
     @Override 
     protected void onHandleRecycleItem( final  Wall5 pShape)
     {	pShape.body.setActive(false);
     	mphysicsWorld.unregisterPhysicsConnector(pShape.physicsConnector) ;    	
     	}
}
