/*
 * Cloud3Pool is a single shared GenericPool of Cloud3 objects, configured through static fields.
 * sharedBulletPool writes its arguments to those fields and creates the pool the first time it is
 * called. Whenever the pool is empty, onAllocatePoolItem builds a Cloud3 from the current fields,
 * and onHandleRecycleItem turns off a returned item's body and removes its connector from the
 * world.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Cloud3Pool extends GenericPool<Cloud3>
{

	public static Cloud3Pool instance;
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
	 * The settings are rewritten on each call, so a second call with a different bodyName returns
	 * the same pool but gives the new name only to Cloud3s allocated after it.
	 */
	public static Cloud3Pool sharedBulletPool(boolean flipHorizantal, boolean flipVertical,int Zindex,float scalingFactor,ITextureRegion mITextureRegion,VertexBufferObjectManager mvertexBufferObjectManager,Scene mscene,PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary,PhysicsWorld mphysicsWorld,String bodyName)
	{
		Cloud3Pool.mITextureRegion=mITextureRegion;
		Cloud3Pool.mvertexBufferObjectManager=mvertexBufferObjectManager;
		Cloud3Pool.mscene=mscene;
		Cloud3Pool.mPhysicsEditorShapeLibrary=mPhysicsEditorShapeLibrary;
		Cloud3Pool.mphysicsWorld=mphysicsWorld;
		Cloud3Pool.mbodyName=bodyName;
		Cloud3Pool.mscalingFactor=scalingFactor;
		Cloud3Pool.mflipHorizantal=flipHorizantal;
		Cloud3Pool.mflipVertical=flipVertical;
		Cloud3Pool.mZindex=Zindex;
		if (instance == null)
		{
			instance = new Cloud3Pool();
		}
		return instance;
	}

	private Cloud3Pool()
	{

	}

	@Override
	protected Cloud3 onAllocatePoolItem()
	{


		return new Cloud3(mflipHorizantal,mflipVertical,mZindex,mscalingFactor,mITextureRegion,mvertexBufferObjectManager,mscene,mPhysicsEditorShapeLibrary,mphysicsWorld,mbodyName);
	}
	@Override
	protected void onHandleRecycleItem(Cloud3 b)
	{


		// This keeps the body in the world while stopping its motion and collisions, and removing
		// the connector stops the sprite from tracking it. It uses the static mphysicsWorld, so
		// that field must still refer to the world the body belongs to.
		b.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(b.physicsConnector);

	}
}
