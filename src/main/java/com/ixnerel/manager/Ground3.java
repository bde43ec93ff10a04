/*
 * Builds one ground piece: a scaled, flipped, culled sprite attached to the scene, and a body made
 * from the named shape-library entry, tagged with BodyData and joined to the sprite by a
 * connector.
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

public class Ground3 {
	public Sprite sprite;
	public Body body;
	public PhysicsConnector physicsConnector;

	public Ground3(boolean flipHorizantal, boolean flipVertical, int Zindex,
			float scalingFactor, ITextureRegion textureRegion,
			VertexBufferObjectManager vbom, Scene scene,
			PhysicsEditorShapeLibrary physicsEditorShapeLibrary,
			PhysicsWorld physicsWorld, String bodyName) {
		sprite = new Sprite(0, 0, textureRegion, vbom);
		sprite.setScale(scalingFactor);
		sprite.setFlipped(flipHorizantal, flipVertical);
		// The z index orders drawing only once the scene sorts its children.
		sprite.setZIndex(Zindex);
		sprite.setCullingEnabled(true);
		scene.attachChild(sprite);
		body = physicsEditorShapeLibrary.createBody(bodyName, sprite,
				physicsWorld);
		body.setUserData(new BodyData(bodyName, sprite));
		// Copies both position and rotation from body to sprite, but has no effect until
		// registered with the physics world; the pool's recycle step unregisters it.
		physicsConnector = new PhysicsConnector(sprite, body, true, true);
	}

}
