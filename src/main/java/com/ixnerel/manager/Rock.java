/*
 * Builds one rock from a textured sprite attached to the given scene and a Box2D body made from a
 * named PhysicsEditor shape, joined by a physics connector.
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

public class Rock{

	public Body body;

	public Sprite sprite;

	public PhysicsConnector physicsConnector;

	public Rock(boolean  flipHorizantal, boolean  flipVertical,int Zindex, float  scalingFactor, ITextureRegion textureRegion,VertexBufferObjectManager vertexBufferObjectManager,
			Scene scene,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,PhysicsWorld physicsWorld,String  bodyName){
			
			sprite = new Sprite(0,0,textureRegion,vertexBufferObjectManager);
		    sprite.setScale(scalingFactor);
			sprite.setFlipped(flipHorizantal, flipVertical);
			sprite.setZIndex(Zindex);
			sprite.setCullingEnabled(true);
			
			scene.attachChild(sprite);
			
			body = physicsEditorShapeLibrary.createBody(bodyName, sprite, physicsWorld);

			// User data pairs the body name with its sprite, so code holding the body can find
			// both.
			body.setUserData(new BodyData(bodyName,sprite ));
		 	
			// The connector copies the body's position and rotation onto the sprite; it is only
			// created here and is not registered with the physics world.
			physicsConnector = new PhysicsConnector(sprite, body, true, true);
			
	    
		}
	
}
