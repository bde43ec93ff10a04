/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A scene-graph node: position is the anchor point (centre by default) in the parent's
 * coordinates, y up. Each update runs its modifiers, its update handlers, then its children.
 * Rotation is kept but not used for hit tests. Nothing is drawn.
 */
package org.andengine.entity;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {

	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;
	protected float mRotation;
	protected float mScaleX = 1;
	protected float mScaleY = 1;
	protected float mAnchorCenterX = 0.5f;
	protected float mAnchorCenterY = 0.5f;
	protected float mAlpha = 1;
	protected boolean mVisible = true;
	protected boolean mCullingEnabled;
	protected int mZIndex;
	protected IEntity mParent;
	protected final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		this(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }

	public float getY() { return mY; }

	public void setX(final float pX) { mX = pX; }

	public void setY(final float pY) { mY = pY; }

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public void setPosition(final IEntity pOtherEntity) {
		setPosition(pOtherEntity.getX(), pOtherEntity.getY());
	}

	public PointF getPosition() {
		return new PointF(mX, mY);
	}

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }

	public float getWidthScaled() { return getWidth() * mScaleX; }

	public float getHeightScaled() { return getHeight() * mScaleY; }

	public float getRotation() { return mRotation; }

	public void setRotation(final float pRotation) { mRotation = pRotation; }

	public float getScaleX() { return mScaleX; }

	public float getScaleY() { return mScaleY; }

	public void setScale(final float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setScaleX(final float pScaleX) { mScaleX = pScaleX; }

	public void setScaleY(final float pScaleY) { mScaleY = pScaleY; }

	public void setAnchorCenter(final float pAnchorCenterX, final float pAnchorCenterY) {
		mAnchorCenterX = pAnchorCenterX;
		mAnchorCenterY = pAnchorCenterY;
	}

	public float getAlpha() { return mAlpha; }

	public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }

	public boolean isVisible() { return mVisible; }

	public boolean getVisible() { return mVisible; }

	public void setVisible(final boolean pVisible) { mVisible = pVisible; }

	/**
	 * The flag is stored but never read here, whereas AndEngine uses it to skip drawing an entity
	 * that lies outside the camera.
	 */
	public void setCullingEnabled(final boolean pCullingEnabled) { mCullingEnabled = pCullingEnabled; }

	public int getZIndex() { return mZIndex; }

	public void setZIndex(final int pZIndex) { mZIndex = pZIndex; }

	public boolean hasParent() { return mParent != null; }

	public IEntity getParent() { return mParent; }

	public void setParent(final IEntity pEntity) { mParent = pEntity; }

	public int getChildCount() { return mChildren.size(); }

	public IEntity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }

	public void attachChild(final IEntity pEntity) {
		if (pEntity.hasParent()) {
			throw new IllegalStateException("pEntity '" + pEntity + "' already has a parent");
		}
		mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	public boolean detachChild(final IEntity pEntity) {
		final boolean removed = mChildren.remove(pEntity);
		if (removed) {
			pEntity.setParent(null);
		}
		return removed;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void sortChildren() {
		Collections.sort(mChildren, new Comparator<IEntity>() {
			@Override
			public int compare(final IEntity pA, final IEntity pB) {
				return Integer.compare(pA.getZIndex(), pB.getZIndex());
			}
		});
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	/** The scene coordinates of a point given in this entity's own (unscaled, bottom-left) space. */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		// Rotation is not applied in this stub, whereas AndEngine's local-to-scene transform also
		// rotates the point about the entity's rotation centre, so hit tests on rotated entities
		// differ.
		final float x = mX + (pX - mAnchorCenterX * getWidth()) * mScaleX;
		final float y = mY + (pY - mAnchorCenterY * getHeight()) * mScaleY;
		if (mParent instanceof Entity) {
			return ((Entity) mParent).convertLocalToSceneCoordinates(x, y);
		}
		return new float[] { x, y };
	}

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] origin = convertLocalToSceneCoordinates(0, 0);
		final float[] unit = convertLocalToSceneCoordinates(1, 1);
		return new float[] { (pX - origin[0]) / (unit[0] - origin[0]), (pY - origin[1]) / (unit[1] - origin[1]) };
	}

	@Override
	public final void onUpdate(final float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (final IEntity child : new ArrayList<IEntity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * This does nothing here, whereas AndEngine's Entity.reset restores the entity's state and
	 * also resets its modifiers, update handlers and children.
	 */
	@Override
	public void reset() {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
