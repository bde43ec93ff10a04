/*
 * Keeps one shared pool of Wood items whose construction settings sit in static fields.
 * sharedBulletPool rewrites every setting on each call and then returns the single instance,
 * creating it when first needed. Because allocation reads the fields only when the pool is empty,
 * items already created keep their original settings. On recycle the body is switched off and the
 * connector leaves the physics world.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class WoodPool extends GenericPool<Wood> {
	static ITextureRegion mITextureRegion;
	static VertexBufferObjectManager mvertexBufferObjectManager;
	static Scene mscene;
	static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
	static PhysicsWorld mphysicsWorld;
	static String mbodyName;
	public static WoodPool instance;
	static boolean mflipVertical;
	static boolean mflipHorizantal;
	static int mZindex;
	static float mscalingFactor;

	public static WoodPool sharedBulletPool(boolean flipHorizantal,boolean flipVertical,int Zindex,float scaleFactor,ITextureRegion textureRegion ,VertexBufferObjectManager VertexBufferObjectManager,Scene scene ,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,final PhysicsWorld physicsWorld,String bodyName) {		
		mITextureRegion = textureRegion;
		mvertexBufferObjectManager = VertexBufferObjectManager;
		mscene = scene;
		mPhysicsEditorShapeLibrary = physicsEditorShapeLibrary;
		mphysicsWorld = physicsWorld;
		mbodyName = bodyName;
		mscalingFactor = scaleFactor;
		mflipHorizantal = flipHorizantal;
		mflipVertical = flipVertical;
		mZindex = Zindex;
		
		// Only the first call creates the pool; every call still overwrites the settings above.
		if (instance == null)
			instance = new WoodPool();
		return instance;
	}
	
	private WoodPool()
	{
		super();
		
	}
	
	@Override
	protected Wood onAllocatePoolItem() {		
		// Example: after a call with Zindex 3, each newly allocated item draws at z-index 3, while
		// earlier items keep their own value.
		return new Wood(mflipHorizantal,mflipVertical,mZindex,mscalingFactor,mITextureRegion,mvertexBufferObjectManager,mscene,mPhysicsEditorShapeLibrary,mphysicsWorld,mbodyName);
	}
	@Override
	protected void onHandleRecycleItem(Wood b) 
	{
		// Only the physics side is switched off here; the sprite stays in the scene.
		b.body.setActive(false);
		
		mphysicsWorld.unregisterPhysicsConnector(b.physicsConnector);
	}
	
}
