/*
 * Builds one nest as an animated sprite from a tiled region, with scale, flips, z index and
 * culling, attached to the scene. A body from the named shape-library entry is tagged with
 * BodyData and joined to the sprite by a connector.
 */
package com.ixnerel.manager;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixnerel.object.BodyData;
import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Nest {
	public AnimatedSprite sprite;
	public Body body;
	public PhysicsConnector physicsConnector;

	public Nest(boolean flipHorizantal, boolean flipVertical, int Zindex,
			float scalingFactor, ITiledTextureRegion textureRegion,
			VertexBufferObjectManager vbom, Scene scene,
			PhysicsEditorShapeLibrary physicsEditorShapeLibrary,
			PhysicsWorld physicsWorld, String bodyName) {
		// An AnimatedSprite is used so the tiled region's frames can be shown or animated later.
		sprite = new AnimatedSprite(0, 0, textureRegion, vbom);
		sprite.setScale(scalingFactor);
		sprite.setFlipped(flipHorizantal, flipVertical);
		sprite.setZIndex(Zindex);
		sprite.setCullingEnabled(true);
		scene.attachChild(sprite);
		body = physicsEditorShapeLibrary.createBody(bodyName, sprite,
				physicsWorld);
		body.setUserData(new BodyData(bodyName, sprite));
		// Copies position and rotation from body to sprite, but has no effect until registered
		// with the physics world; the pool's recycle step unregisters it.
		physicsConnector = new PhysicsConnector(sprite, body, true, true);
	}

}
