/*
 * Lets the launched game set up ResourcesManager, then builds bodies from its shape library in a
 * separate physics world. It checks the body type, position, fixture count and widest x against a
 * sprite that is plain, scaled and then mirrored, and it expects an unknown body name to throw
 * IllegalArgumentException. maxX gives the largest vertex x over all fixtures, and area gives
 * twice a polygon's signed area, whose sign shows the winding.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.ixnerel.manager.ResourcesManager;
import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bodies built from gfx/bodyphysics/body_physics_editor.xml by the library the game opens. */
@RunWith(RobolectricTestRunner.class)
public class ShapeLibraryTest {
	@Test
	public void bodiesFollowTheXmlAndTheSprite() {
		Game.launch().run(2.5);
		ResourcesManager resources = ResourcesManager.getInstance();
		PhysicsEditorShapeLibrary library = resources.physicsEditorShapeLibrary;
		// A world of its own, with gravity (0, -10) and sleeping off, so the bodies made here are
		// kept out of the game's world.
		PhysicsWorld world = new PhysicsWorld(new Vector2(0, -10), false);

		Sprite tree = new Sprite(320, 160, resources.menuTree, resources.vbom);
		Body body = library.createBody("tree", tree, world);
		assertEquals(BodyType.StaticBody, body.getType());
		// The sprite centre (320, 160) divided by 32 gives the body position (10, 5).
		assertEquals(10, body.getPosition().x, 1e-4);
		assertEquals(5, body.getPosition().y, 1e-4);
		assertEquals(2, body.getFixtureList().size);
		// The widest vertex lies 60 pixels right of the body origin, and 60 / 32 = 1.875.
		assertEquals(60 / 32f, maxX(body), 1e-4);

		tree.setScale(2);
		// Scale 2 doubles that reach: 120 / 32 = 3.75.
		assertEquals(120 / 32f, maxX(library.createBody("tree", tree, world)), 1e-4);
		tree.setScale(1);
		tree.setFlipped(true, false);
		Body flipped = library.createBody("tree", tree, world);
		// Mirroring in x leaves the widest vertex at 12 pixels (0.375). Each fixture must still
		// have a positive signed area, because negating x alone would reverse the vertex order.
		assertEquals(12 / 32f, maxX(flipped), 1e-4);
		for (Fixture fixture : flipped.getFixtureList()) {
			assertTrue("a mirrored polygon keeps its winding", area((PolygonShape) fixture.getShape()) > 0);
		}

		Body bird = library.createBody("bird", new Sprite(0, 0, resources.bird, resources.vbom), world);
		assertEquals(BodyType.DynamicBody, bird.getType());
		assertFalse(bird.getFixtureList().get(0).isSensor());

		try {
			library.createBody("no_such_body", tree, world);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	private static float maxX(Body body) {
		// Starting at -Float.MAX_VALUE lets any vertex raise the maximum; a body without vertices
		// returns that start value.
		float max = -Float.MAX_VALUE;
		Vector2 v = new Vector2();
		for (Fixture fixture : body.getFixtureList()) {
			PolygonShape shape = (PolygonShape) fixture.getShape();
			for (int i = 0; i < shape.getVertexCount(); i++) {
				shape.getVertex(i, v);
				max = Math.max(max, v.x);
			}
		}
		return max;
	}

	private static float area(PolygonShape shape) {
		float sum = 0;
		Vector2 a = new Vector2(), b = new Vector2();
		for (int i = 0; i < shape.getVertexCount(); i++) {
			shape.getVertex(i, a);
			// The modulo joins the last vertex back to the first, which closes the polygon.
			shape.getVertex((i + 1) % shape.getVertexCount(), b);
			// Each term is a shoelace cross product, and the sum is positive for counter-clockwise
			// vertices with y up.
			sum += a.x * b.y - b.x * a.y;
		}
		return sum;
	}
}
