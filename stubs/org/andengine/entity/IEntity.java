/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. An entity of the scene graph: position (anchor-centre, y up), size, rotation, scale,
 * colour alpha, visibility, children, update handlers and entity modifiers. Nothing is drawn.
 */
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public interface IEntity extends IUpdateHandler {
	public float getX();

	public float getY();

	public void setX(float pX);

	public void setY(float pY);

	public void setPosition(float pX, float pY);

	public float getWidth();

	public float getHeight();

	public float getRotation();

	public void setRotation(float pRotation);

	public float getScaleX();

	public float getScaleY();

	public void setScale(float pScale);

	public boolean isVisible();

	public void setVisible(boolean pVisible);

	public int getZIndex();

	public void setZIndex(int pZIndex);

	public boolean hasParent();

	public IEntity getParent();

	public void setParent(IEntity pEntity);

	public int getChildCount();

	public IEntity getChildByIndex(int pIndex);

	public void attachChild(IEntity pEntity);

	public boolean detachChild(IEntity pEntity);

	public void registerEntityModifier(IEntityModifier pEntityModifier);

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler);

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler);
}
