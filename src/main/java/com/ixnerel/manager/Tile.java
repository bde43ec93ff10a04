/*
 * Assembles one sprite and its Box2D body. The sprite is placed at the origin, scaled, flipped,
 * z-ordered, culled and attached to pScene. The body is built from the PhysicsEditor shape named
 * pbodyName and holds a BodyData pairing that name with the sprite.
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

public class Tile {
    
    public Sprite sprite;
    public Body body;
    public PhysicsConnector physicsConnector;

    public Tile(boolean flipHorizantal, boolean flipVertical, int Zindex,float scalingFactor,ITextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager, Scene pScene, PhysicsEditorShapeLibrary pPhysicsEditorShapeLibrary, PhysicsWorld pPhysicsWorld,String pbodyName)
    {
    	sprite = new Sprite(0, 0, pTextureRegion, pVertexBufferObjectManager);
    	sprite.setScale(scalingFactor);
    	sprite.setFlipped(flipHorizantal, flipVertical);
    	sprite.setZIndex(Zindex);
        sprite.setCullingEnabled(true);
        pScene.attachChild(sprite);
        
        body = pPhysicsEditorShapeLibrary.createBody(pbodyName, sprite, pPhysicsWorld);
        body.setUserData(new BodyData(pbodyName, sprite));
        // Created but not registered with pPhysicsWorld here. The sprite follows the body only
        // after registration.
        physicsConnector = new PhysicsConnector(sprite, body, true, true);

    }



}
