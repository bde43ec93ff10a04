/*
 * Box1Pool is one shared GenericPool of Box1 objects whose allocation settings are kept in static
 * fields. sharedBulletPool refreshes those fields and creates the pool on its first call.
 * onAllocatePoolItem builds a Box1 from the fields when no free item is left, and
 * onHandleRecycleItem takes a returned Box1 out of the simulation.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Box1Pool extends GenericPool<Box1>
{
	public static Box1Pool instance;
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
	 * Each call overwrites the statics even if instance already exists, so only Box1s allocated
	 * afterwards see the new values. Recycled items keep the values they were built with.
	 */
	public static Box1Pool sharedBulletPool(boolean flipHorizantal, boolean flipVertical,int Zindex,float scalingFactor,ITextureRegion mITextureRegion,VertexBufferObjectManager mvertexBufferObjectManager,Scene mscene,PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary,PhysicsWorld mphysicsWorld,String bodyName)
	{
		Box1Pool.mITextureRegion=mITextureRegion;
		Box1Pool.mvertexBufferObjectManager=mvertexBufferObjectManager;
		Box1Pool.mscene=mscene;
		Box1Pool.mPhysicsEditorShapeLibrary=mPhysicsEditorShapeLibrary;
		Box1Pool.mphysicsWorld=mphysicsWorld;
		Box1Pool.mbodyName=bodyName;
		Box1Pool.mscalingFactor=scalingFactor;
		Box1Pool.mflipHorizantal=flipHorizantal;
		Box1Pool.mflipVertical=flipVertical;
		Box1Pool.mZindex=Zindex;
		if (instance == null)
		{
			instance = new Box1Pool();
		}
		return instance;
	}
	
	private Box1Pool()
	{

	}

	@Override
	protected Box1 onAllocatePoolItem()
	{


			return new Box1(mflipHorizantal,mflipVertical,mZindex,mscalingFactor,mITextureRegion,mvertexBufferObjectManager,mscene,mPhysicsEditorShapeLibrary,mphysicsWorld,mbodyName);
	}
	@Override
	protected void onHandleRecycleItem(Box1 b)
	{


			// Deactivating leaves the body in the world but stops it colliding and moving, and
			// unregistering the connector stops the world from updating the sprite from it. This
			// uses the static mphysicsWorld, so it expects the item to come from the world that
			// was last passed in.
			b.body.setActive(false);
			 mphysicsWorld.unregisterPhysicsConnector(b.physicsConnector);

	}
}
