/*
 * Supplies Tree items from one shared pool whose build settings are held in static fields.
 * sharedBulletPool sets those fields and creates the pool only on its first call. Allocation reads
 * the fields each time a new item is needed, and recycling disconnects the item from the physics
 * world.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class TreePool extends GenericPool<Tree> {
	public static TreePool instance = null;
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
	 * The settings are rewritten on each call, but the pool is built only once. A second call
	 * with, say, Z index 2 instead of 1 changes only the items allocated afterwards, not those
	 * already in the pool.
	 */
	public static TreePool sharedBulletPool(boolean flipHorizantal,boolean flipVertical,int Zindex, float scaleFactor,ITextureRegion mTextureRegion,VertexBufferObjectManager vertexBufferObjectManager, Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, PhysicsWorld physicsWorld, String bodyName) {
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
			instance = new TreePool();
		}
		return instance;
	}

	private TreePool() {
	}

	@Override
	protected Tree onAllocatePoolItem() {
		return new Tree(mflipHorizantal,mflipVertical,mZindex,mscalingFactor, mITextureRegion, mvertexBufferObjectManager, mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);

	}

	/**
	 * Recycling leaves the sprite attached to the scene. It only makes the body inactive and
	 * removes the connector, so whoever obtains the item later must restore both.
	 */
	protected void onHandleRecycleItem(Tree aBullet) {
		aBullet.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(aBullet.physicsConnector);

	}
}
