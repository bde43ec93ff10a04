/*
 * Pools Wall2VerticalFlip items behind one static instance. The parameters for new items are kept
 * in static fields set by sharedBulletPool. GenericPool calls onAllocatePoolItem to build an item
 * from those fields when none is free, and onHandleRecycleItem when one is returned.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Wall2VerticalFlipPool extends GenericPool<Wall2VerticalFlip> {
	public static Wall2VerticalFlipPool instance = null;
	static ITextureRegion mITextureRegion;
	static Scene mscene;
	static VertexBufferObjectManager mvertexBufferObjectManager;
	static PhysicsWorld mphysicsWorld;
	static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
	static String mbodyName;
	static float mscalingFactor;
	static boolean mflipHorizantal;
	static boolean mflipVertical;
	static int mZindex;

	/**
	 * The fields are overwritten on every call and the instance is made only when it is still
	 * null. A first call with body name A and a second with B return the same pool, and
	 * allocations after the second call use B.
	 */
	public static Wall2VerticalFlipPool sharedBulletPool(boolean flipHorizantal,boolean flipVertical,int Zindex, float scaleFactor ,ITextureRegion mTextureRegion,VertexBufferObjectManager vertexBufferObjectManager, Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, PhysicsWorld physicsWorld, String bodyName) {
		mITextureRegion = mTextureRegion;
		mvertexBufferObjectManager = vertexBufferObjectManager;
		mscene = scene;
		mPhysicsEditorShapeLibrary = physicsEditorShapeLibrary;
		mphysicsWorld = physicsWorld;
		mbodyName = bodyName;
		mscalingFactor = scaleFactor;
		mflipHorizantal = flipHorizantal;
		mflipVertical = flipVertical;
		mZindex = Zindex;

		if (instance == null) {
			instance = new Wall2VerticalFlipPool();
		}
		return instance;
	}

	private Wall2VerticalFlipPool() {
	}

	@Override
	protected Wall2VerticalFlip onAllocatePoolItem() {
		return new Wall2VerticalFlip(mflipHorizantal,mflipVertical,mZindex,mscalingFactor, mITextureRegion, mvertexBufferObjectManager, mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);

	}

	/**
	 * The body is set inactive so it no longer collides, and the connector is removed so the
	 * sprite stops following it. A reused item needs both restored by the code that obtains it.
	 */
	protected void onHandleRecycleItem(Wall2VerticalFlip aBullet) {
		aBullet.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(aBullet.physicsConnector);

	}
}
