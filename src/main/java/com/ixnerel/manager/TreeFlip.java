/*
 * Builds one scenery piece out of a sprite and a Box2D body. The body is created from a named
 * shape entry, and a connector ties the two together so the body's position and rotation are
 * copied onto the sprite.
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

public class TreeFlip {
	public Sprite sprite;
	public Body body;
	public PhysicsConnector physicsConnector;
	
	public TreeFlip(boolean mflipHorizantal,boolean mflipVertical,int mZIndex, float scalingFactor ,ITextureRegion mTextureRegion,VertexBufferObjectManager vbom, Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, PhysicsWorld physicsWorld, String bodyName){

		sprite = new Sprite(0, 0, mTextureRegion, vbom);
		sprite.setScale(scalingFactor);
		sprite.setFlipped(mflipHorizantal, mflipVertical);
		sprite.setZIndex(mZIndex);
		sprite.setCullingEnabled(true);
		scene.attachChild(sprite);

		// The sprite is already scaled and flipped when it is passed in. The connector made below
		// is only created, so it does nothing until the owner registers it with the physics world.
		body = physicsEditorShapeLibrary.createBody(bodyName, sprite, physicsWorld);
		body.setUserData(new BodyData(bodyName, sprite));
		physicsConnector = new PhysicsConnector(sprite, body, true, true);
	}

}
