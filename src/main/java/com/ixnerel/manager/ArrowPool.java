/*
 * ArrowPool is one shared GenericPool of Arrow objects whose construction settings live in static
 * fields. sharedBulletPool stores its arguments in those fields and creates the pool on the first
 * call. Whenever the pool has no free item, onAllocatePoolItem builds a new Arrow from the values
 * the fields hold at that moment.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class ArrowPool extends GenericPool<Arrow>
{
	public static ArrowPool instance;
	static int mZindex;
	static float mscalingFactor;
	 static ITextureRegion mITextureRegion;
	 static VertexBufferObjectManager mvertexBufferObjectManager;
	 static Scene mscene;
	 static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
	 static PhysicsWorld mphysicsWorld;
	 static String mbodyName;
	 static boolean mflipHorizantal;
	 static boolean mflipVertical;
	/**
	 * The statics are overwritten on every call, even when the pool already exists, so the latest
	 * call decides how later Arrows are built. For example, calling with scale 0.5 and then 1.0
	 * returns the same pool: Arrows allocated afterwards get scale 1.0, while Arrows already made
	 * keep 0.5.
	 */
	public static ArrowPool sharedBulletPool(boolean flipHorizantal, boolean flipVertical,int Zindex,float scalingFactor,ITextureRegion mITextureRegion,VertexBufferObjectManager mvertexBufferObjectManager,Scene mscene,PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary,PhysicsWorld mphysicsWorld,String bodyName)
	{
		ArrowPool.mITextureRegion=mITextureRegion;
		ArrowPool.mvertexBufferObjectManager=mvertexBufferObjectManager;
		ArrowPool.mscene=mscene;
		ArrowPool.mPhysicsEditorShapeLibrary=mPhysicsEditorShapeLibrary;
		ArrowPool.mphysicsWorld=mphysicsWorld;
		ArrowPool.mbodyName=bodyName;
		ArrowPool.mscalingFactor=scalingFactor;
		ArrowPool.mflipHorizantal=flipHorizantal;
		ArrowPool.mflipVertical=flipVertical;
		ArrowPool.mZindex=Zindex;
		if (instance == null)
		{
			instance = new ArrowPool();
		}
		return instance;
	}
	
	private ArrowPool()
	{

	}

	@Override
	protected Arrow onAllocatePoolItem()
	{


			// Reads the static settings at allocation time, not the values given when the pool was
			// created.
			return new Arrow(mflipHorizantal,mflipVertical,mZindex,mscalingFactor,mITextureRegion,mvertexBufferObjectManager,mscene,mPhysicsEditorShapeLibrary,mphysicsWorld,mbodyName);
	}
	@Override
	protected void onHandleRecycleItem(Arrow b)
	{

	}

}
