/*
 * Builds one plant: a sprite at the origin that is scaled, flipped, culled and attached to the
 * given scene, plus a Box2D body made from the named shape-library entry. The sprite and body are
 * joined by a connector that this class creates but does not register with the physics world.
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

public class Plant2 {
	
	public Sprite sprite;
	public Body body;
	public PhysicsConnector physicsConnector;
	
    public Plant2(  boolean flipHorizantal, boolean flipVertical, int Zindex,            
			        float scalingFactor, ITextureRegion textureRegion, 
			        VertexBufferObjectManager vbom,
			        Scene scene, PhysicsEditorShapeLibrary physicsEditorShapeLibrary,
			        PhysicsWorld physicsWorld, String bodyName) {
    	        
        sprite = new Sprite(0, 0 , textureRegion, vbom);
        sprite.setScale(scalingFactor);
        sprite.setFlipped(flipHorizantal, flipVertical);
        sprite.setZIndex(Zindex);
        sprite.setCullingEnabled(true);
        scene.attachChild(sprite);

        body = physicsEditorShapeLibrary.createBody(bodyName, sprite, physicsWorld);
        // The user data pairs the body name with its sprite, so code that holds only a Box2D body
        // can find both.
        body.setUserData(new BodyData(bodyName,sprite));
        // The two true flags make the sprite copy the body's position and rotation once the
        // connector is registered with a world.
        physicsConnector = new PhysicsConnector(sprite, body, true, true);
       
    }

	
 
}
