/*
 * Creates a looping animated sprite that checks, on every frame, whether it overlaps the given
 * bird. On the first such frame while still visible, it hides itself and adds one to the level's
 * worm counter and its on-screen text. No physics body is created for it; it is attached to the
 * scene at the origin with the given scale, flip and draw order.
 */
package com.ixnerel.manager;

import com.ixnerel.object.Bird;
import com.ixnerel.scene.Level;
import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Worm {
	public AnimatedSprite sprite;
	public Bird bird;
	public PhysicsConnector physicsConnector;
	public boolean active = true;
	public Worm(boolean flipHorizantal,boolean flipVertical,int Zindex,float scalingFactor,ITiledTextureRegion textureRegion,VertexBufferObjectManager vbom,Scene scene,PhysicsEditorShapeLibrary physicsEditorShapeLibrary,PhysicsWorld physicsWorld,String bodyName,Bird bird)
	{		
		this.bird =bird;
		this.sprite = new AnimatedSprite(0, 0, textureRegion, vbom)
        {
               @Override
               protected void onManagedUpdate(float pSecondsElapsed) {
                      // Collected once: hide the worm and update the counter
                      if(sprite.collidesWith(Worm.this.bird) && sprite.isVisible())
                      {
                    	  sprite.setVisible(false);
                    	  Level.levelContext.worms++;
                  		  // Shows the new count against a fixed total of three: worms going from 1
                  		  // to 2 displays "2/3".
                  		  Level.levelContext.wormText.setText(Level.levelContext.worms+"/3");
                  		  
                      }
                      
                      // The base update still runs afterwards, so the animation keeps advancing
                      // whether or not the worm was collected.
                      super.onManagedUpdate(pSecondsElapsed);
               }
        };  
        this.sprite.setScale(scalingFactor);
        
        this.sprite.setFlipped(flipHorizantal, flipVertical);
        this.sprite.setZIndex(Zindex);
        // Frames advance every 100 milliseconds and the animation loops without end.
        this.sprite.animate(100L, true);
        this.sprite.setCullingEnabled(true);
        this.active = true;
        scene.attachChild(this.sprite);
}
	
}
