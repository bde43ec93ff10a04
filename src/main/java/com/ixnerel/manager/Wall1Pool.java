/*
 * Hands out Wall1 items from a single pool whose build settings are static fields.
 * sharedBulletPool records the settings and lazily creates the instance. onAllocatePoolItem builds
 * a new Wall1 from the fields when the pool is empty. onHandleRecycleItem detaches a returned item
 * from the physics simulation.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Wall1Pool extends GenericPool<Wall1> {
	public static Wall1Pool instance = null;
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
	 * Each call replaces the stored settings before the null check, so the latest call decides how
	 * future allocations look. For example, flip arguments of false and then true make only later
	 * walls appear mirrored.
	 */
	public static Wall1Pool sharedBulletPool(boolean flipHorizantal,boolean flipVertical,int Zindex, float scaleFactor ,ITextureRegion mTextureRegion,VertexBufferObjectManager vertexBufferObjectManager, Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, PhysicsWorld physicsWorld, String bodyName) {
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
			instance = new Wall1Pool();
		}
		return instance;
	}

	private Wall1Pool() {
	}

	@Override
	protected Wall1 onAllocatePoolItem() {
		return new Wall1(mflipHorizantal,mflipVertical,mZindex,mscalingFactor, mITextureRegion, mvertexBufferObjectManager, mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);

	}

	/**
	 * The body stays in the world but inactive, and the connector is unregistered. Re-obtained
	 * items therefore need their body reactivated and connector registered again by the caller.
	 */
	protected void onHandleRecycleItem(Wall1 aBullet) {
		aBullet.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(aBullet.physicsConnector);

	}
}
