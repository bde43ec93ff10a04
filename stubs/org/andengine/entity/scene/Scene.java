/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. The root of what is shown: a background, children and touch
 * areas. A touch goes to the touch areas it lands on, the last registered first, until one takes it.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private ParallaxBackground mBackground;
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();

	public void setBackground(final ParallaxBackground pBackground) {
		mBackground = pBackground;
	}

	public ParallaxBackground getBackground() {
		return mBackground;
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			final ITouchArea area = mTouchAreas.get(i);
			if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				final float[] local = area.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (mBackground != null) {
			mBackground.onUpdate(pSecondsElapsed);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
