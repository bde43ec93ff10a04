/*
 * Holds the single shared pool of WoodBlack items. Every call to sharedBulletPool writes its
 * arguments into static fields and returns the one instance, making it on first use. New items are
 * built from whatever those fields hold when the pool runs empty, so already created items keep
 * their old settings. On recycle an item's body is deactivated and its connector unregistered from
 * the stored world.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class WoodBlackPool extends GenericPool<WoodBlack> {
	static ITextureRegion mITextureRegion;
	static VertexBufferObjectManager mvertexBufferObjectManager;
	static Scene mscene;
	static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
	static PhysicsWorld mphysicsWorld;
	static String mbodyName;
	public static WoodBlackPool instance;
	static boolean mflipVertical;
	static boolean mflipHorizantal;
	static int mZindex;
	static float mscalingFactor;

	public static WoodBlackPool sharedBulletPool(boolean flipHorizantal,boolean flipVertical,int Zindex,float scaleFactor,ITextureRegion textureRegion ,VertexBufferObjectManager VertexBufferObjectManager,Scene scene ,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,final PhysicsWorld physicsWorld,String bodyName) {		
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
		
		// Later calls skip creation but have still replaced the settings above.
		if (instance == null)
			instance = new WoodBlackPool();
		return instance;
	}
	
	private WoodBlackPool()
	{
		super();
		
	}
	
	@Override
	protected WoodBlack onAllocatePoolItem() {		
		// Called by GenericPool only when no recycled item is free; it reads the static settings
		// at that moment.
		return new WoodBlack(mflipHorizantal,mflipVertical,mZindex,mscalingFactor,mITextureRegion,mvertexBufferObjectManager,mscene,mPhysicsEditorShapeLibrary,mphysicsWorld,mbodyName);
	}
	@Override
	protected void onHandleRecycleItem(WoodBlack b) 
	{
		// The sprite is not detached or hidden here, only the physics side is switched off.
		b.body.setActive(false);
		
		mphysicsWorld.unregisterPhysicsConnector(b.physicsConnector);
	}
	
}
