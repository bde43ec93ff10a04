/*
 * Holds one shared pool of Ground2 pieces whose construction settings live in static fields.
 * sharedBulletPool replaces those settings and hands back the single instance. The pool builds
 * each new item from the latest settings. Recycling an item deactivates its body and unregisters
 * its connector.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Ground2Pool extends GenericPool<Ground2> {
	public static Ground2Pool instance;

	/**
	 * Read only when the pool allocates a new item, so a later call with different values changes
	 * future items, not ones already pooled.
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

	public static Ground2Pool sharedBulletPool(boolean flipHorizantal,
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
		// Each call rewrites the settings first, whether or not the instance already exists.
		if (instance == null) {
			instance = new Ground2Pool();
		}
		return instance;
	}

	private Ground2Pool() {
	}

	@Override
	protected Ground2 onAllocatePoolItem() {
		return new Ground2(mflipHorizantal, mflipVertical, mZindex,
				mscalingFactor, mITextureRegion, mvertexBufferObjectManager,
				mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);
	}

	/**
	 * The sprite remains in the scene, and nothing here undoes these steps on obtain, so a reused
	 * item still has an inactive body and an unregistered connector.
	 */
	@Override
	protected void onHandleRecycleItem(Ground2 b) {
		b.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(b.physicsConnector);
	}

}
