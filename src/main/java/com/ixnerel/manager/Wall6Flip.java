/*
 * Builds one flippable wall: the sprite gets the caller's scale, flip flags, z-index and culling,
 * and is attached to the scene. The shape library then creates a body under bodyName, which is
 * tagged with that name and the sprite and linked to the sprite by a connector.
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

public class Wall6Flip { 
	
	
	public Sprite sprite;
	public Body body;
	public PhysicsConnector physicsConnector;
		
	public Wall6Flip(boolean flipHorizantal,boolean flipVertical,int Zindex,float scalingFactor,ITextureRegion pITextureRegion,VertexBufferObjectManager vbom, Scene pScene,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,PhysicsWorld physicsWorld,String bodyName) {
		
		//initialise sprites
		sprite = new Sprite(0, 0, pITextureRegion, vbom);
		// Flip flags of true,false mirror the texture left to right, and false,false leave it
		// unchanged.
		sprite.setScale(scalingFactor);
		sprite.setFlipped(flipHorizantal, flipVertical);
		// The z-index takes effect when the scene sorts its children.
		sprite.setZIndex(Zindex);
		sprite.setCullingEnabled(true);
		pScene.attachChild(sprite);
		
	

		//sprites physic shape library
		body = physicsEditorShapeLibrary.createBody(bodyName, sprite, physicsWorld);
		body.setUserData(new BodyData(bodyName, sprite)); //body name and sprite
		// The flags make the connector copy both position and rotation to the sprite, after it is
		// registered.
		physicsConnector = new PhysicsConnector(sprite, body, true, true);
	
	}
}
