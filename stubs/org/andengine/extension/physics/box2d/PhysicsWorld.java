/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A Box2D world (the real gdx-box2d) that steps by the seconds of
 * each engine update, then moves the connected entities.
 */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;
import java.util.ArrayList;
import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	static {
		Box2D.init();
	}

	private final World mWorld;
	private final ArrayList<PhysicsConnector> mPhysicsConnectors = new ArrayList<PhysicsConnector>();

	public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
		mWorld = new World(pGravity, pAllowSleep);
	}

	public World getWorld() {
		return mWorld;
	}

	public Body createBody(final BodyDef pBodyDef) {
		return mWorld.createBody(pBodyDef);
	}

	public void setContactListener(final ContactListener pContactListener) {
		mWorld.setContactListener(pContactListener);
	}

	public void registerPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectors.add(pPhysicsConnector);
	}

	public void unregisterPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectors.remove(pPhysicsConnector);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		mWorld.step(pSecondsElapsed, 8, 8);
		for (final PhysicsConnector connector : new ArrayList<PhysicsConnector>(mPhysicsConnectors)) {
			connector.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public void reset() {
	}
}
