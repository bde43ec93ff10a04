/*
 * Provides one shared pool of Ground3Flip pieces built from settings kept in static fields.
 * sharedBulletPool writes those settings and returns the single instance. Each newly allocated
 * item uses the most recent settings. On recycle the item's body is deactivated and its connector
 * unregistered.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Ground3FlipPool extends GenericPool<Ground3Flip>{
	public static Ground3FlipPool instance;

	/**
	 * Used at allocation time, so changing them affects only items built later; items sitting in
	 * the pool keep whatever they were built with.
	 */
	static ITextureRegion mITextureRegion;
	static VertexBufferObjectManager mvertexBufferObjectManager;
	static Scene mscene;
	static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
	static PhysicsWorld mphysicsWorld;
	static String mbodyName;
	static float mscalingFactor;
	static boolean mflipHorizantal, mflipVertical;
	static int mZindex;

	public static Ground3FlipPool sharedBulletPool(boolean flipHorizantal,
			boolean flipVertical, int Zindex, float scaleFactor,
			ITextureRegion textureRegion,
			VertexBufferObjectManager vertexBufferObjectManager, Scene scene,
			PhysicsEditorShapeLibrary physicsEditorShapeLibrary,
			PhysicsWorld physicsWorld, String bodyName) {
		mITextureRegion = textureRegion;
		mvertexBufferObjectManager = vertexBufferObjectManager;
		mscene = scene;
		mPhysicsEditorShapeLibrary = physicsEditorShapeLibrary;
		mphysicsWorld = physicsWorld;
		mbodyName = bodyName;
		mscalingFactor = scaleFactor;
		mflipHorizantal = flipHorizantal;
		mflipVertical = flipVertical;
		mZindex = Zindex;
		// The settings are replaced on every call, including calls after the instance exists.
		if (instance == null) {
			instance = new Ground3FlipPool();
		}
		return instance;
	}

	private Ground3FlipPool() {
	}

	@Override
	protected Ground3Flip onAllocatePoolItem() {
		return new Ground3Flip(mflipHorizantal, mflipVertical, mZindex,
				mscalingFactor, mITextureRegion, mvertexBufferObjectManager,
				mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);
	}

	/**
	 * The sprite is left in the scene, and no obtain hook reverses this, so an item taken back out
	 * has an inactive body and an unregistered connector.
	 */
	@Override
	protected void onHandleRecycleItem(Ground3Flip b) {
		b.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(b.physicsConnector);
	}

}
