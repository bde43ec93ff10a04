/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. An entity the size of its texture region that can be touched and
 * collide (axis-aligned bounds in scene coordinates). Nothing is drawn.
 */
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
	protected final ITextureRegion mTextureRegion;
	protected boolean mFlippedHorizontal;
	protected boolean mFlippedVertical;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
		mTextureRegion = pTextureRegion;
	}

	public ITextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	public void setFlipped(final boolean pFlippedHorizontal, final boolean pFlippedVertical) {
		mFlippedHorizontal = pFlippedHorizontal;
		mFlippedVertical = pFlippedVertical;
	}

	public boolean isFlippedHorizontal() {
		return mFlippedHorizontal;
	}

	public boolean isFlippedVertical() {
		return mFlippedVertical;
	}

	public void setSize(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/**
	 * Both blend factors are ignored in this stub, unlike AndEngine, which keeps them for drawing.
	 */
	public void setBlendFunction(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
	}

	/** Scene corners: minimum x, minimum y, maximum x, maximum y. */
	private float[] getSceneBounds() {
		final float[] a = convertLocalToSceneCoordinates(0, 0);
		final float[] b = convertLocalToSceneCoordinates(mWidth, mHeight);
		return new float[] { Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]) };
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] bounds = getSceneBounds();
		return pX >= bounds[0] && pX <= bounds[2] && pY >= bounds[1] && pY <= bounds[3];
	}

	/**
	 * Only another Sprite can collide here, tested by the axis-aligned scene box of two corners;
	 * any other entity gives false, unlike AndEngine, which also checks lines and uses the rotated
	 * outline.
	 */
	public boolean collidesWith(final IEntity pOther) {
		if (!(pOther instanceof Sprite)) {
			return false;
		}
		final float[] a = getSceneBounds();
		final float[] b = ((Sprite) pOther).getSceneBounds();
		return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	protected void preDraw(final GLState pGLState, final Camera pCamera) {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + mTextureRegion + "]";
	}
}
