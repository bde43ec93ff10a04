/*
 * Shares one pool of Wall6 items, built from settings kept in static fields that sharedBulletPool
 * overwrites on every call before returning the single instance, created the first time it is
 * asked for. GenericPool calls onAllocatePoolItem only when it has no free item to hand out, so a
 * change of settings affects new items only.
 */
package com.ixnerel.manager;

import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class Wall6Pool extends GenericPool<Wall6> {
	static ITextureRegion mITextureRegion;
	static VertexBufferObjectManager mvertexBufferObjectManager;
	static Scene mscene;
	static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
	static PhysicsWorld mphysicsWorld;
	static String mbodyName;
	public static Wall6Pool instance;
	static boolean mflipVertical;
	static boolean mflipHorizantal;
	static int mZindex;
	static float mscalingFactor;

	public static Wall6Pool sharedBulletPool(boolean flipHorizantal,boolean flipVertical,int Zindex,float scaleFactor,ITextureRegion textureRegion ,VertexBufferObjectManager VertexBufferObjectManager,Scene scene ,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,final PhysicsWorld physicsWorld,String bodyName) {		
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
		
		if (instance == null)
			instance = new Wall6Pool();
		return instance;
	}
	
	private Wall6Pool()
	{
		super();
		
	}
	
	@Override
	protected Wall6 onAllocatePoolItem() {		
		// Reads the static settings at allocation time: if sharedBulletPool was last called with
		// scaleFactor 0.5, every item built from then on gets scale 0.5, even if earlier ones used
		// 1.
		return new Wall6(mflipHorizantal,mflipVertical,mZindex,mscalingFactor,mITextureRegion,mvertexBufferObjectManager,mscene,mPhysicsEditorShapeLibrary,mphysicsWorld,mbodyName);
	}
	@Override
	protected void onHandleRecycleItem(Wall6 b) 
	{
		// Turning the body off and unregistering the connector from the latest stored world stops
		// the sprite following the body, while the sprite itself stays in the scene.
		b.body.setActive(false);
		
		mphysicsWorld.unregisterPhysicsConnector(b.physicsConnector);
	}
	
}
