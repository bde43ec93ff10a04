/*
 * Creates one object that is both drawn and physical: a sprite attached to the given scene, and a
 * Box2D body built for it from the named shape-library entry. The three public fields are the
 * handles its pool and callers use afterwards.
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

public class Cloud4 {

	public Body body;
	public Sprite sprite;
	public PhysicsConnector physicsConnector;
	
	
	public Cloud4(boolean flipHorizantal, boolean flipVertical, int Zindex, float scalingFactor,final ITextureRegion textureRegion, final VertexBufferObjectManager vbom, final Scene scene, final PhysicsEditorShapeLibrary physicsEditorShapeLibrary, final PhysicsWorld physicsWorld,String bodyName) {
		
		sprite=new Sprite(0,0,textureRegion,vbom);
		sprite.setScale(scalingFactor);
		sprite.setFlipped(flipHorizantal, flipVertical);
		// The z index changes draw order only once the scene sorts its children; attaching alone
		// does not reorder them.
		sprite.setZIndex(Zindex);
		sprite.setCullingEnabled(true);
		
		scene.attachChild(sprite);
		
		body = physicsEditorShapeLibrary.createBody(bodyName, sprite,physicsWorld );
		// The body's user data carries the body name and the sprite, so code holding only the body
		// can reach both.
		body.setUserData(new BodyData(bodyName,sprite));
		// With both flags true, the connector copies the body's position and rotation onto the
		// sprite, but only while it is registered with the world, which this constructor does not
		// do.
		physicsConnector=new PhysicsConnector(sprite, body,true,true);
	}
	
}
