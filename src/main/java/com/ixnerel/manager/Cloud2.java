/*
 * Cloud2 makes a sprite at the origin with the given texture, scale, flips and Z index, enables
 * culling and attaches it to the scene. It then creates a Box2D body from the shape library for
 * bodyName using that sprite, tags the body with a BodyData of the name and sprite, and builds a
 * PhysicsConnector so the sprite can follow the body's position and rotation.
 */
package com.ixnerel.manager;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixnerel.object.BodyData;
import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Cloud2 extends Object
{

	public Sprite sprite;

	public Body body;
	 

	public PhysicsConnector physicsConnector;
	public Cloud2(boolean flipHorizantal, boolean flipVertical,int Zindex,float scalingFactor,ITextureRegion mITextureRegion,VertexBufferObjectManager mvertexBufferObjectManager,Scene mscene,PhysicsEditorShapeLibrary mPhysicsEditorShapeLibrary,PhysicsWorld mphysicsWorld,String bodyName)
	{
		// init sprite
		sprite = new Sprite(0, 0, mITextureRegion, mvertexBufferObjectManager);
		sprite.setScale(scalingFactor);
		sprite.setFlipped(flipHorizantal,flipVertical);
		sprite.setZIndex(Zindex);
		sprite.setCullingEnabled(true);
		mscene.attachChild(sprite);
		// The body is created from the sprite, so the sprite's scale and flips are set first.
		body = mPhysicsEditorShapeLibrary.createBody(bodyName, sprite, mphysicsWorld);

			// Code that only has the Body can recover the name and sprite from this user data.
			body.setUserData(new BodyData(bodyName, sprite));

		// The connector is not registered with the world in this constructor; Cloud2Pool
		// unregisters it when the item is recycled.
		physicsConnector = new PhysicsConnector(sprite, body, true, true);
		
		
	}
	

}
