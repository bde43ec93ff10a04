/*
 * Creates a wall piece: a sprite at the origin that is scaled, flipped, layered and attached to
 * the scene, and a body built from the named shape entry for that sprite.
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

public class Wall1 {
	public Sprite sprite;
	public Body body;
	public PhysicsConnector physicsConnector;
	
	public Wall1(boolean mflipHorizantal,boolean mflipVertical,int mZIndex, float scalingFactor ,ITextureRegion mTextureRegion,VertexBufferObjectManager vbom, Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, PhysicsWorld physicsWorld, String bodyName){

		sprite = new Sprite(0, 0, mTextureRegion, vbom);
		sprite.setScale(scalingFactor);
		sprite.setFlipped(mflipHorizantal, mflipVertical);
		sprite.setZIndex(mZIndex);
		sprite.setCullingEnabled(true);
		scene.attachChild(sprite);

		body = physicsEditorShapeLibrary.createBody(bodyName, sprite, physicsWorld);
		// Attaching the name and sprite as user data lets code that holds only the Body get back
		// to them. The connector keeps position and rotation in step once it is registered, which
		// this constructor does not do.
		body.setUserData(new BodyData(bodyName, sprite));
		physicsConnector = new PhysicsConnector(sprite, body, true, true);
	}

}
