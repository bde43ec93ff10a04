/*
 * Keeps one shared pool of Worm items, with construction settings, including the bird to watch,
 * stored in static fields. sharedBulletPool replaces those fields on every call before returning
 * the single instance, which it makes on first use. A new worm reads the fields only when the pool
 * has to allocate one, so worms already built keep their settings.
 */
package com.ixnerel.manager;

import com.ixnerel.object.Bird;
import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class WormPool extends GenericPool<Worm> {
	static ITiledTextureRegion mITextureRegion;
	static VertexBufferObjectManager mvertexBufferObjectManager;
	static Scene mscene;
	static PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary;
	static PhysicsWorld mphysicsWorld;
	static String mbodyName;
	public static WormPool instance;
	static boolean mflipVertical;
	static boolean mflipHorizantal;
	static int mZindex;
	static float mscalingFactor;
	static Bird mbird;

	public static WormPool sharedBulletPool(boolean flipHorizantal,boolean flipVertical,int Zindex,float scaleFactor,ITiledTextureRegion textureRegion ,VertexBufferObjectManager VertexBufferObjectManager,Scene scene ,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,final PhysicsWorld physicsWorld,String bodyName,Bird bird) {		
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
		// Each worm captures the bird when it is built, so a later call with another bird changes
		// only worms allocated after it.
		mbird = bird;
		
		if (instance == null)
			instance = new WormPool();
		return instance;
	}
	
	private WormPool()
	{
		super();
		
	}
	
	@Override
	protected Worm onAllocatePoolItem() {		
		// Called only when the pool has no free worm, using the static settings current at that
		// moment.
		return new Worm(mflipHorizantal,mflipVertical,mZindex,mscalingFactor,mITextureRegion,mvertexBufferObjectManager,mscene,mPhysicsEditorShapeLibrary,mphysicsWorld,mbodyName,mbird);
	}
	/**
	 * Recycling does nothing here: the sprite stays attached and keeps its visibility, so a
	 * collected, hidden worm comes back hidden when obtained again.
	 */
	@Override
	protected void onHandleRecycleItem(Worm b) 
	{
	}
	
}
