package com.ixnerel.scene;

import android.content.Context;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParserFactory;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;
import org.andengine.util.SAXUtils;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Body shapes read from a physics editor XML: each body has a name, an optional dynamic flag and
 * fixtures (density, friction, restitution, sensor) made of polygons ("x,y x,y ...") and circles
 * (x, y, r). Shapes are in pixels of the unscaled image, relative to its centre, y up.
 */
public class PhysicsEditorShapeLibrary {

	private static final float PTM = PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

	private final HashMap<String, BodyShape> shapes = new HashMap<String, BodyShape>();

	static class BodyShape {
		boolean dynamic;
		ArrayList<FixtureShape> fixtures = new ArrayList<FixtureShape>();
	}

	static class FixtureShape {
		float density, friction, restitution;
		boolean sensor;
		// Each polygon is x0,y0,x1,y1,...; each circle is x,y,r.
		ArrayList<float[]> polygons = new ArrayList<float[]>();
		ArrayList<float[]> circles = new ArrayList<float[]>();
	}

	/**
	 * Reads every body of the XML asset. A missing or broken file throws IllegalArgumentException.
	 */
	public void open(Context context, String xmlFile) {
		try {
			InputStream in = context.getAssets().open(xmlFile);
			try {
				SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
					BodyShape body;
					FixtureShape fixture;

					@Override
					public void startElement(String uri, String localName, String qName, Attributes attributes) {
						if (qName.equals("body")) {
							body = new BodyShape();
							body.dynamic = Boolean.parseBoolean(SAXUtils.getAttribute(attributes, "dynamic", "false"));
							shapes.put(SAXUtils.getAttributeOrThrow(attributes, "name"), body);
						} else if (qName.equals("fixture")) {
							fixture = new FixtureShape();
							fixture.density = SAXUtils.getFloatAttribute(attributes, "density", 1);
							fixture.friction = SAXUtils.getFloatAttribute(attributes, "friction", 0.5f);
							fixture.restitution = SAXUtils.getFloatAttribute(attributes, "restitution", 0);
							fixture.sensor = Boolean.parseBoolean(SAXUtils.getAttribute(attributes, "sensor", "false"));
							body.fixtures.add(fixture);
						} else if (qName.equals("polygon")) {
							String[] points = SAXUtils.getAttributeOrThrow(attributes, "points").trim().split("[\\s,]+");
							float[] polygon = new float[points.length];
							for (int i = 0; i < points.length; i++) {
								polygon[i] = Float.parseFloat(points[i]);
							}
							fixture.polygons.add(polygon);
						} else if (qName.equals("circle")) {
							fixture.circles.add(new float[] { SAXUtils.getFloatAttributeOrThrow(attributes, "x"),
									SAXUtils.getFloatAttributeOrThrow(attributes, "y"), SAXUtils.getFloatAttributeOrThrow(attributes, "r") });
						}
					}
				});
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("Could not read body shapes from " + xmlFile, e);
		}
	}

	/**
	 * Builds the named body at the sprite's position and rotation, with its shapes scaled and
	 * flipped as the sprite is, in metres. An unknown name throws IllegalArgumentException.
	 */
	public Body createBody(String name, IEntity sprite, PhysicsWorld physicsWorld) {
		BodyShape bodyShape = shapes.get(name);
		if (bodyShape == null) {
			throw new IllegalArgumentException("No body shape named " + name);
		}
		float scaleX = sprite.getScaleX() / PTM;
		float scaleY = sprite.getScaleY() / PTM;
		boolean flipX = sprite instanceof Sprite && ((Sprite) sprite).isFlippedHorizontal();
		boolean flipY = sprite instanceof Sprite && ((Sprite) sprite).isFlippedVertical();
		if (flipX) {
			scaleX = -scaleX;
		}
		if (flipY) {
			scaleY = -scaleY;
		}

		BodyDef bodyDef = new BodyDef();
		bodyDef.type = bodyShape.dynamic ? BodyDef.BodyType.DynamicBody : BodyDef.BodyType.StaticBody;
		bodyDef.position.set(sprite.getX() / PTM, sprite.getY() / PTM);
		bodyDef.angle = (float) -Math.toRadians(sprite.getRotation());
		Body body = physicsWorld.createBody(bodyDef);

		for (FixtureShape fixtureShape : bodyShape.fixtures) {
			for (float[] polygon : fixtureShape.polygons) {
				int count = polygon.length / 2;
				Vector2[] vertices = new Vector2[count];
				for (int i = 0; i < count; i++) {
					// A single flip mirrors the polygon, so the vertex order is reversed to keep it
					// counter-clockwise.
					int j = (flipX != flipY) ? count - 1 - i : i;
					vertices[i] = new Vector2(polygon[2 * j] * scaleX, polygon[2 * j + 1] * scaleY);
				}
				PolygonShape shape = new PolygonShape();
				shape.set(vertices);
				addFixture(body, fixtureShape, shape);
			}
			for (float[] circle : fixtureShape.circles) {
				CircleShape shape = new CircleShape();
				shape.setPosition(new Vector2(circle[0] * scaleX, circle[1] * scaleY));
				shape.setRadius(circle[2] * Math.abs(scaleX));
				addFixture(body, fixtureShape, shape);
			}
		}
		return body;
	}

	private void addFixture(Body body, FixtureShape fixtureShape, Shape shape) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = shape;
		fixtureDef.density = fixtureShape.density;
		fixtureDef.friction = fixtureShape.friction;
		fixtureDef.restitution = fixtureShape.restitution;
		fixtureDef.isSensor = fixtureShape.sensor;
		body.createFixture(fixtureDef);
		shape.dispose();
	}
}
