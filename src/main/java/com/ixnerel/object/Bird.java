/*
 * Animated sprite, followed by the camera, whose Box2D body is steered each physics update toward
 * a point a short distance along the sprite's rotation. The physics connector writes that point
 * into tX and tY and queues an update-thread task that either spins the body and drives it toward
 * the point, when accelarate is set, or slows it down. A body must be supplied through
 * createPhysics before any such task runs.
 */
package com.ixnerel.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.ixnerel.retrybird.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Bird extends AnimatedSprite {
	/**
	 * Read by each queued update task; true makes the body spin up and chase the target point.
	 */
	public boolean accelarate = false;
	public float tY;
	public float tX;
	public Body birdBody;
	public Engine engine;

	// ---------------- Bird -----------------------//
	public Bird(float pX, float pY, VertexBufferObjectManager vbo,
			Camera camera, ITiledTextureRegion textureRegion,Engine engine) {
		super(pX, pY, textureRegion, vbo);
		setCullingEnabled(true);
		this.engine=engine;
		camera.setChaseEntity(this);
		animate(25, true);

	}

	public void createPhysics(Camera camera, PhysicsWorld physicsWorld,Body body) {
		 
		birdBody=body; 

		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this,
				birdBody, true, true) {
			@Override
			public void onUpdate(float pSecondsElapsed) {

				// Runs first so the sprite's position and rotation match the body before the
				// target is derived from them.
				super.onUpdate(pSecondsElapsed);
				// target point ahead of the bird along its current rotation
				float hWidth = -GameActivity.screenWidth / 60;
				float hHeight = 0.0f;
				float _xpos = Bird.this.getPosition().x;
				float _ypos = Bird.this.getPosition().y;
				float rad = (float) Math.toRadians(-(Bird.this.getRotation()));
				// The target is screenWidth/60 units from the sprite at angle -rotation: with a
				// 1200-wide screen and rotation 0 it is (x+20, y).
				tX = -(((float) Math.cos(rad) * hWidth) - ((float) Math
						.sin(rad) * hHeight)) + _xpos;
				tY = -(((float) Math.sin(rad) * hWidth) + ((float) Math
						.cos(rad) * hHeight)) + _ypos;

				engine.runOnUpdateThread(new Runnable(){

					@Override
					public void run() {
						
						if (accelarate) {
						    
							 // Spin grows by 0.6 per update and is reset to 5 once above 5, so 4.9
							 // becomes 5.5, then 5, then 5.6.
							 if (birdBody.getAngularVelocity() > 5) {
									birdBody
											.setAngularVelocity(5);
								} else {
									birdBody
											.setAngularVelocity(birdBody
													.getAngularVelocity() + 0.6f);
								}
							

							// The velocity is the offset from the sprite's current position to the
							// target, about 20 units along the heading in the example above.
							birdBody.setLinearVelocity(tX
										- Bird.this.getPosition().x, tY
										- Bird.this.getPosition().y);
						} else if (birdBody.getLinearVelocity().x > 0.5) {
							birdBody.setLinearVelocity(birdBody
									.getLinearVelocity().x - 0.1f, birdBody
									.getLinearVelocity().y - 0.1f);
						}
						
					}
					
				});
			}

		});

	}

	public void setBirdBody(Body birdBody2) {
		birdBody = birdBody2;		
	}
}
