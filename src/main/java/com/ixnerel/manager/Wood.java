/*
 * Assembles one pooled object: a sprite at the origin with the given scale, flip, draw order and
 * culling, attached to the scene as soon as it exists, plus a body built for that sprite from the
 * named shape. The body carries the name and sprite as user data, and a connector links body to
 * sprite for position and rotation.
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

public class Wood {
	public Sprite sprite;
	public Body body;
	public PhysicsConnector physicsConnector;
	public Wood(boolean flipHorizantal,boolean flipVertical,int Zindex,float scalingFactor,ITextureRegion textureRegion,VertexBufferObjectManager vbom,Scene scene,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,PhysicsWorld physicsWorld,String bodyName)
	{		
		this.sprite = new Sprite(0, 0, textureRegion, vbom);
        this.sprite.setScale(scalingFactor);
        
        this.sprite.setFlipped(flipHorizantal, flipVertical);
        this.sprite.setZIndex(Zindex);
        this.sprite.setCullingEnabled(true);
        scene.attachChild(this.sprite);
        
        this.body = physicsEditorShapeLibrary.createBody(bodyName, this.sprite, physicsWorld);
        this.body.setUserData(new BodyData(bodyName,this.sprite));
        
        // Created only; until it is registered with the physics world the sprite does not follow
        // the body.
        this.physicsConnector = new PhysicsConnector(this.sprite, this.body, true, true);
}
}
