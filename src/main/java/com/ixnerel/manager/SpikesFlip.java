/*
 * Creates one sprite with a matching Box2D body. The sprite is placed at the origin, scaled,
 * optionally mirrored on each axis, z-ordered, culled and attached to pScene. The body comes from
 * the PhysicsEditor shape named by pbodyName, and its user data pairs that name with the sprite.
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

public class SpikesFlip {
    
    public Sprite sprite;
    public Body body;
    public PhysicsConnector physicsConnector;

    public SpikesFlip(boolean flipHorizantal, boolean flipVertical, int Zindex,float scalingFactor,ITextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager, Scene pScene, PhysicsEditorShapeLibrary pPhysicsEditorShapeLibrary, PhysicsWorld pPhysicsWorld,String pbodyName)
    {
    	sprite = new Sprite(0, 0, pTextureRegion, pVertexBufferObjectManager);
    	sprite.setScale(scalingFactor);
    	sprite.setFlipped(flipHorizantal, flipVertical);
    	sprite.setZIndex(Zindex);
        sprite.setCullingEnabled(true);
        pScene.attachChild(sprite);
        
        body = pPhysicsEditorShapeLibrary.createBody(pbodyName, sprite, pPhysicsWorld);
        body.setUserData(new BodyData(pbodyName, sprite));
        // The connector is built but not registered with pPhysicsWorld here. The sprite tracks the
        // body only once the connector is registered.
        physicsConnector = new PhysicsConnector(sprite, body, true, true);

    }

}
