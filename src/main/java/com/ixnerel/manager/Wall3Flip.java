/*
 * Builds a wall piece from a sprite and a shape-library body and links them with a connector. The
 * flip direction is taken from the caller rather than fixed by this class.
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

public class Wall3Flip {
	public Sprite sprite;
	public Body body;
	public PhysicsConnector physicsConnector;
	
	public Wall3Flip(boolean mflipHorizantal,boolean mflipVertical,int mZIndex, float scalingFactor ,ITextureRegion mTextureRegion,VertexBufferObjectManager vbom, Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, PhysicsWorld physicsWorld, String bodyName){

		sprite = new Sprite(0, 0, mTextureRegion, vbom);
		sprite.setScale(scalingFactor);
		sprite.setFlipped(mflipHorizantal, mflipVertical);
		sprite.setZIndex(mZIndex);
		sprite.setCullingEnabled(true);
		// The sprite joins the scene before its body exists, and it stays attached regardless of
		// what happens to the body later.
		scene.attachChild(sprite);

		body = physicsEditorShapeLibrary.createBody(bodyName, sprite, physicsWorld);
		body.setUserData(new BodyData(bodyName, sprite));
		// Created but not registered here; until the physics world has it, the sprite keeps its
		// origin position.
		physicsConnector = new PhysicsConnector(sprite, body, true, true);
	}

}
