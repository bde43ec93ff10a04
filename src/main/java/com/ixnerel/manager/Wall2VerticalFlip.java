/*
 * Builds a wall piece pairing a sprite with a Box2D body from the named shape entry. A connector
 * is created that, once registered, copies the body's position and rotation onto the sprite.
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

public class Wall2VerticalFlip {
	public Sprite sprite;
	public Body body;
	public PhysicsConnector physicsConnector;
	
	public Wall2VerticalFlip(boolean mflipHorizantal,boolean mflipVertical,int mZIndex, float scalingFactor ,ITextureRegion mTextureRegion,VertexBufferObjectManager vbom, Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, PhysicsWorld physicsWorld, String bodyName){

		sprite = new Sprite(0, 0, mTextureRegion, vbom);
		sprite.setScale(scalingFactor);
		// The flip flags come straight from the caller. Vertical flipping is not forced here, so a
		// false vertical flag leaves the sprite unflipped.
		sprite.setFlipped(mflipHorizantal, mflipVertical);
		sprite.setZIndex(mZIndex);
		sprite.setCullingEnabled(true);
		scene.attachChild(sprite);

		body = physicsEditorShapeLibrary.createBody(bodyName, sprite, physicsWorld);
		body.setUserData(new BodyData(bodyName, sprite));
		// Both true arguments make the connector update the sprite's position and its rotation
		// from the body.
		physicsConnector = new PhysicsConnector(sprite, body, true, true);
	}

}
