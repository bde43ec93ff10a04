/*
 * Arrow builds a single sprite at the origin from the given texture, applies the given scale,
 * flips and Z index, turns on culling and attaches it to the given scene, so a new Arrow is in the
 * scene as soon as it is constructed.
 */
package com.ixnerel.manager;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Arrow extends Object
{

	public Body body;

	public Sprite sprite;


	public Arrow(boolean flipHorizantal, boolean flipVertical,int Zindex,float scalingFactor,ITextureRegion mITextureRegion,VertexBufferObjectManager mvertexBufferObjectManager,Scene mscene,PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary,PhysicsWorld mphysicsWorld,String bodyName)
	{
		// init sprite
		sprite = new Sprite(0, 0, mITextureRegion, mvertexBufferObjectManager);
		sprite.setScale(scalingFactor);
		sprite.setFlipped(flipHorizantal,flipVertical);
		// The Z index only affects drawing order once the scene sorts its children.
		sprite.setZIndex(Zindex);
		// With culling on, the sprite is not drawn while it lies outside the camera.
		sprite.setCullingEnabled(true);
		mscene.attachChild(sprite);
	}
	

}
