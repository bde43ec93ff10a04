/*
 * Keeps one shared pool of TreeFlip items whose construction settings live in static fields.
 * sharedBulletPool stores the settings and returns the single instance. GenericPool calls
 * onAllocatePoolItem when it has no free item, which reads those statics at that moment. It calls
 * onHandleRecycleItem when an item is handed back.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class TreeFlipPool extends GenericPool<TreeFlip> {
	public static TreeFlipPool instance = null;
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
	 * Every call overwrites the settings, even when the instance already exists. Called first with
	 * scale 1 and then with 0.5, both calls return the same pool, and only items allocated after
	 * the second call get 0.5.
	 */
	public static TreeFlipPool sharedBulletPool(boolean flipHorizantal,boolean flipVertical,int Zindex, float scaleFactor,ITextureRegion mTextureRegion,VertexBufferObjectManager vertexBufferObjectManager, Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, PhysicsWorld physicsWorld, String bodyName) {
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
			instance = new TreeFlipPool();
		}
		return instance;
	}

	private TreeFlipPool() {
	}

	@Override
	protected TreeFlip onAllocatePoolItem() {
		return new TreeFlip(mflipHorizantal,mflipVertical,mZindex,mscalingFactor, mITextureRegion, mvertexBufferObjectManager, mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);

	}

	/**
	 * Deactivating the body takes it out of the simulation, and unregistering the connector stops
	 * the sprite from tracking it. Nothing in this class turns either back on when the item is
	 * obtained again.
	 */
	protected void onHandleRecycleItem(TreeFlip aBullet) {
		aBullet.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(aBullet.physicsConnector);

	}
}
