/*
 * Provides Wall2 items from one shared pool configured through static fields. sharedBulletPool
 * saves the settings and builds the instance on first use. Later allocations read whatever the
 * fields hold at that time. Recycled items have their body deactivated and their connector
 * unregistered.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Wall2Pool extends GenericPool<Wall2> {
	public static Wall2Pool instance = null;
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
	 * Calling this again keeps the same pool but replaces its settings. A scale of 1 followed by
	 * 0.8 means walls created after the second call are 0.8 while earlier ones stay at 1.
	 */
	public static Wall2Pool sharedBulletPool(boolean flipHorizantal,boolean flipVertical,int Zindex, float scaleFactor ,ITextureRegion mTextureRegion,VertexBufferObjectManager vertexBufferObjectManager, Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, PhysicsWorld physicsWorld, String bodyName) {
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
			instance = new Wall2Pool();
		}
		return instance;
	}

	private Wall2Pool() {
	}

	@Override
	protected Wall2 onAllocatePoolItem() {
		return new Wall2(mflipHorizantal,mflipVertical,mZindex,mscalingFactor, mITextureRegion, mvertexBufferObjectManager, mscene, mPhysicsEditorShapeLibrary, mphysicsWorld, mbodyName);

	}

	/**
	 * Only the physics side is undone here; the sprite stays attached to the scene. Nothing in
	 * this class reactivates the body or registers the connector when the item is reused.
	 */
	protected void onHandleRecycleItem(Wall2 aBullet) {
		aBullet.body.setActive(false);
		mphysicsWorld.unregisterPhysicsConnector(aBullet.physicsConnector);

	}
}
