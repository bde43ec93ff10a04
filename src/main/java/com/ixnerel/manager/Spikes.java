/*
 * Builds one physics-backed sprite. The sprite starts at the origin, is scaled, flipped, given a
 * z-index, culled when off screen and attached to pScene. The Box2D body is made from the named
 * PhysicsEditor shape and tagged with a BodyData holding that name and the sprite.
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

public class Spikes {
    
    public Sprite sprite;
    public Body body;
    public PhysicsConnector physicsConnector;

    public Spikes(boolean flipHorizantal, boolean flipVertical, int Zindex,float scalingFactor,ITextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager, Scene pScene, PhysicsEditorShapeLibrary pPhysicsEditorShapeLibrary, PhysicsWorld pPhysicsWorld,String pbodyName)
    {
    	sprite = new Sprite(0, 0, pTextureRegion, pVertexBufferObjectManager);
    	sprite.setScale(scalingFactor);
    	sprite.setFlipped(flipHorizantal, flipVertical);
    	sprite.setZIndex(Zindex);
        sprite.setCullingEnabled(true);
        pScene.attachChild(sprite);
        
        body = pPhysicsEditorShapeLibrary.createBody(pbodyName, sprite, pPhysicsWorld);
        body.setUserData(new BodyData(pbodyName, sprite));
        // The connector is only created here, not registered with pPhysicsWorld. Until it is
        // registered, the sprite does not follow the body's position or rotation.
        physicsConnector = new PhysicsConnector(sprite, body, true, true);

    }

}
