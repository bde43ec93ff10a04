/*
 * Keeps one shared GenericPool of Wall6Flip walls. sharedBulletPool stores every construction
 * setting statically and creates the instance the first time. onAllocatePoolItem builds a new
 * Wall6Flip from the current settings when no free item exists, and that wall attaches its sprite
 * to the scene. Recycling deactivates the body and unregisters its connector, but leaves the
 * sprite and body where they are.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Wall6FlipPool extends GenericPool<Wall6Flip>
{
	 // ===========================================================
     // Fields
     // ===========================================================
     public static Wall6FlipPool instance = null;
     
 	/**
 	 * Class-wide settings shared by all allocations. sharedBulletPool must set them before any
 	 * obtainPoolItem.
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

     public static Wall6FlipPool sharedBulletPool( boolean flipHorizantal,boolean flipVertical,int Zindex,float scalingFactor,ITextureRegion pITextureRegion,VertexBufferObjectManager vertexBufferObjectManager, Scene pScene,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,PhysicsWorld physicsWorld,String bodyName)
     {   
             // These are overwritten on every call before the instance check. A later call with a
             // different texture region changes only the items allocated after it.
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
 	        if (Wall6FlipPool.instance == null) 
 	        { 	        	
 	        	Wall6FlipPool.instance = new Wall6FlipPool();          
 	        }
             
             return Wall6FlipPool.instance;
     }

     private Wall6FlipPool()
     {


     }

     @Override 
     protected Wall6Flip onAllocatePoolItem()
     {
    	 // Every allocation creates a sprite in mscene and a body in mphysicsWorld.
    	 return new  Wall6Flip(mflipHorizantal, mflipVertical, mZindex, mscalingFactor, mITextureRegion, mvertexBufferObjectManager, mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);
     }

     /**
      * The inactive body is skipped by the simulation and collisions, and the unregistered
      * connector stops the sprite from moving with it.
      */
     @Override 
     protected void onHandleRecycleItem( final  Wall6Flip pShape)
     {	pShape.body.setActive(false);
     	mphysicsWorld.unregisterPhysicsConnector(pShape.physicsConnector) ;    	
     	}
}
