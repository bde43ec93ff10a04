/*
 * Sets up one wall piece with a sprite and a matching physics body. The body is shaped from the
 * named shape-library entry, and a connector is prepared to move the sprite with the body.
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

public class Wall2 {
	public Sprite sprite;
	public Body body;
	public PhysicsConnector physicsConnector;
	
	public Wall2(boolean mflipHorizantal,boolean mflipVertical,int mZIndex, float scalingFactor ,ITextureRegion mTextureRegion,VertexBufferObjectManager vbom, Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary, PhysicsWorld physicsWorld, String bodyName){

		sprite = new Sprite(0, 0, mTextureRegion, vbom);
		sprite.setScale(scalingFactor);
		sprite.setFlipped(mflipHorizantal, mflipVertical);
		sprite.setZIndex(mZIndex);
		// With culling on, the sprite is skipped in drawing when it is outside the camera. The Z
		// index only changes draw order once the scene sorts its children.
		sprite.setCullingEnabled(true);
		scene.attachChild(sprite);

		// The body is created after the sprite is scaled and flipped, so whatever the shape
		// library reads from the sprite already includes those.
		body = physicsEditorShapeLibrary.createBody(bodyName, sprite, physicsWorld);
		body.setUserData(new BodyData(bodyName, sprite));
		physicsConnector = new PhysicsConnector(sprite, body, true, true);
	}

}
