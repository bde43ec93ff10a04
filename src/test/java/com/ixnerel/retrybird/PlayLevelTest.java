/*
 * Opens level 1 and flies the bird through the tutorial. It checks that the level spawns its
 * bodies and the tap-to-fly hint, and that the first flight hides the hint, shows the tutorial
 * text, stores "tut" as false and holds the bird still. Later flights must clear the text, carry
 * the bird forward and collect worms.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixnerel.scene.Level;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {
	@Test
	public void touchFliesTheBirdThroughTheTutorialAndCatchesWorms() {
		Game game = Game.launch();
		game.openLevel1();
		Level level = Level.levelContext;
		IEntity bird = game.first("Bird");
		float startX = bird.getX();
		// Bodies spawned from level/1.xml around the bird.
		assertNotNull(game.first("ground.png"));
		assertNotNull(game.first("rock.png"));
		// The test expects "worm_" to match one entity more than the level's three worms.
		assertEquals(3, game.find("worm_").size() - 1);
		assertTrue(level.taptofly.isVisible());

		// The first flight reaches the first worm and the tutorial stops the game once.
		game.fly(1);
		assertFalse(level.taptofly.isVisible());
		assertTrue(level.tutText.isVisible());
		assertFalse(game.activity.getSharedPreferences("samba", 0).getBoolean("tut", true));
		float pausedX = bird.getX();
		game.run(1);
		// While the tutorial stop holds, one more second of game time must move the bird by less
		// than 0.01.
		assertEquals(pausedX, bird.getX(), 0.01);

		game.fly(3);
		assertFalse(level.tutText.isVisible());
		assertTrue(bird.getX() > startX + 300);
		assertTrue(level.worms >= 2);
		// The counter reads the collected worms over three, for example "2/3" after two catches.
		assertEquals(level.worms + "/3", level.wormText.getText().toString());
		// The first character after the bracket in the particle system's text must be a digit from
		// 1 to 9, so the value shown there is not zero.
		assertTrue(game.first("ParticleSystem").toString().matches("ParticleSystem\\[[1-9].*"));
	}
}
