/*
 * Builds one pooled object from a shape name: a sprite at the origin with the given scale, flip,
 * draw order and culling is added to the scene at once, then a body is made for it and tagged with
 * the name and sprite. A connector that drives the sprite from the body's position and rotation is
 * created too.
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

public class WoodBrown {
	public Sprite sprite;
	public Body body;
	public PhysicsConnector physicsConnector;
	public WoodBrown(boolean flipHorizantal,boolean flipVertical,int Zindex,float scalingFactor,ITextureRegion textureRegion,VertexBufferObjectManager vbom,Scene scene,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,PhysicsWorld physicsWorld,String bodyName)
	{		
		this.sprite = new Sprite(0, 0, textureRegion, vbom);
        this.sprite.setScale(scalingFactor);
        
        this.sprite.setFlipped(flipHorizantal, flipVertical);
        this.sprite.setZIndex(Zindex);
        this.sprite.setCullingEnabled(true);
        scene.attachChild(this.sprite);
        
        // Creating the body after the sprite is set up lets it use the sprite's final scale and
        // flip.
        this.body = physicsEditorShapeLibrary.createBody(bodyName, this.sprite, physicsWorld);
        this.body.setUserData(new BodyData(bodyName,this.sprite));
        
        // The connector is not registered here; until it is, the sprite does not track the body.
        this.physicsConnector = new PhysicsConnector(this.sprite, this.body, true, true);
	}
}
