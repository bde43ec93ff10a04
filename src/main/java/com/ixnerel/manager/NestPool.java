/*
 * Holds one shared pool of Nest objects built from settings kept in static fields, with a tiled
 * texture region for the animated sprite. sharedBulletPool replaces the settings and returns the
 * single instance. New items use the latest settings, and recycling deactivates the body and
 * unregisters the connector.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class NestPool extends GenericPool<Nest> {
	public static NestPool instance;

	/**
	 * Read only at allocation time, so later values affect only nests built afterwards.
	 */
	static ITiledTextureRegion mITextureRegion;
	static VertexBufferObjectManager mvertexBufferObjectManager;
	static Scene mscene;
	static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
	static PhysicsWorld mphysicsWorld;
	static String mbodyName;
	static float mscalingFactor;
	static boolean mflipHorizantal, mflipVertical;
	static int mZindex;

	public static NestPool sharedBulletPool(boolean flipHorizantal,
			boolean flipVertical, int Zindex, float scaleFactor,
			ITiledTextureRegion textureRegion,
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
		// The settings are overwritten on each call, even once the instance exists.
		if (instance == null) {
			instance = new NestPool();
		}
		return instance;
	}

	private NestPool() {
	}

	@Override
	protected Nest onAllocatePoolItem() {
		return new Nest(mflipHorizantal, mflipVertical, mZindex,
				mscalingFactor, mITextureRegion, mvertexBufferObjectManager,
				mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);
	}

	/**
	 * The sprite stays in the scene, and no obtain hook undoes this, so a reused nest has an
	 * inactive body and an unregistered connector.
	 */
	@Override
	protected void onHandleRecycleItem(Nest b) {
		b.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(b.physicsConnector);
	}

}
