/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. A touch at scene coordinates; the actions have MotionEvent's values.
 */
package org.andengine.input.touch;

public class TouchEvent {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public static final int ACTION_MOVE = 2;
	public static final int ACTION_CANCEL = 3;

	private final float mX;
	private final float mY;
	private final int mAction;

	public TouchEvent(final float pX, final float pY, final int pAction) {
		mX = pX;
		mY = pY;
		mAction = pAction;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public int getAction() { return mAction; }
}
