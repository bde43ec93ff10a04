/*
 * Produces one sprite tied to a Box2D body. The sprite sits at the origin, is scaled, flipped per
 * axis, z-indexed, culled off screen and attached to pScene. The body is shaped from the named
 * PhysicsEditor entry and carries a BodyData with the name and sprite.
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

public class SpikesWood {


    public Sprite sprite;
    public Body body;
    public PhysicsConnector physicsConnector;


    public SpikesWood(boolean flipHorizantal, boolean flipVertical, int Zindex,float scalingFactor,ITextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager, Scene pScene, PhysicsEditorShapeLibrary pPhysicsEditorShapeLibrary, PhysicsWorld pPhysicsWorld,String pbodyName)
    {
    	sprite = new Sprite(0, 0, pTextureRegion, pVertexBufferObjectManager);
    	sprite.setScale(scalingFactor);
    	sprite.setFlipped(flipHorizantal, flipVertical);
    	sprite.setZIndex(Zindex);
        sprite.setCullingEnabled(true);
        pScene.attachChild(sprite);
        
        body = pPhysicsEditorShapeLibrary.createBody(pbodyName, sprite, pPhysicsWorld);
        body.setUserData(new BodyData(pbodyName, sprite));
        // Only constructed here; it is not registered with pPhysicsWorld. Without registration,
        // the sprite does not move with the body.
        physicsConnector = new PhysicsConnector(sprite, body, true, true);

    }

}
