/*
 * Supplies Wall3Flip items from a single pool whose construction arguments sit in static fields.
 * sharedBulletPool stores them and creates the pool only once. New items are built from the
 * current field values when the pool runs dry, and recycled items are cut off from physics.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Wall3FlipPool extends GenericPool<Wall3Flip> {
	public static Wall3FlipPool instance = null;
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
	 * Every call updates the stored settings for future allocations even though it returns the
	 * existing pool. A change from Z index 1 to 3 affects only walls allocated after that call.
	 */
	public static Wall3FlipPool sharedBulletPool(boolean flipHorizantal,boolean flipVertical,int Zindex, float scaleFactor ,ITextureRegion mTextureRegion,VertexBufferObjectManager vertexBufferObjectManager, Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, PhysicsWorld physicsWorld, String bodyName) {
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
			instance = new Wall3FlipPool();
		}
		return instance;
	}

	private Wall3FlipPool() {
	}

	@Override
	protected Wall3Flip onAllocatePoolItem() {
		return new Wall3Flip(mflipHorizantal,mflipVertical,mZindex,mscalingFactor, mITextureRegion, mvertexBufferObjectManager, mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);

	}

	/**
	 * After this, the item's body is inactive and its sprite no longer tracks it. Any code reusing
	 * the item must reactivate the body and register the connector again.
	 */
	protected void onHandleRecycleItem(Wall3Flip aBullet) {
		aBullet.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(aBullet.physicsConnector);

	}
}
