/*
 * Makes one sprite with a Box2D body behind it. The sprite starts at the origin, is scaled,
 * flipped per axis, z-indexed, culled when off screen and attached to pScene. The body comes from
 * the PhysicsEditor shape for pbodyName, tagged with a BodyData holding the name and sprite.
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

public class Tree {
    
    public Sprite sprite;
    public Body body;
    public PhysicsConnector physicsConnector;

    public Tree(boolean flipHorizantal, boolean flipVertical, int Zindex,float scalingFactor,ITextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager, Scene pScene, PhysicsEditorShapeLibrary pPhysicsEditorShapeLibrary, PhysicsWorld pPhysicsWorld,String pbodyName)
    {
    	sprite = new Sprite(0, 0, pTextureRegion, pVertexBufferObjectManager);
    	sprite.setScale(scalingFactor);
    	sprite.setFlipped(flipHorizantal, flipVertical);
    	sprite.setZIndex(Zindex);
        sprite.setCullingEnabled(true);
        pScene.attachChild(sprite);
        
        body = pPhysicsEditorShapeLibrary.createBody(pbodyName, sprite, pPhysicsWorld);
        body.setUserData(new BodyData(pbodyName, sprite));
        // Not registered with pPhysicsWorld here. Until it is registered, the sprite's position
        // and rotation are not updated from the body.
        physicsConnector = new PhysicsConnector(sprite, body, true, true);

    }

}
