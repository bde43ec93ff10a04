package com.ixnerel.retrybird;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixnerel.manager.SceneManager;

import java.time.Duration;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The game on Robolectric, driven as a player would: touches on its view, keys, waiting. */
public class Game {
	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;

	private Game(ActivityController<GameActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	public static Game launch() {
		return new Game(Robolectric.buildActivity(GameActivity.class).setup());
	}

	/** Lets the engine run for the given seconds of game time. */
	public void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public View view() {
		return activity.findViewById(android.R.id.content);
	}

	/** A touch at screen pixels (y down, as on a device). */
	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.getWindow().getDecorView().dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		run(0.05);
		touch(MotionEvent.ACTION_UP, x, y);
		run(0.05);
	}

	/** Screen pixel of a scene point, for the current camera. */
	public float[] toScreen(IEntity entity, boolean hud) {
		Camera camera = activity.getEngine().getCamera();
		View view = view();
		float x = entity.getX(), y = entity.getY();
		if (!hud) {
			x -= camera.getXMin();
			y -= camera.getYMin();
		}
		return new float[] { x / camera.getWidth() * view.getWidth(), (1 - y / camera.getHeight()) * view.getHeight() };
	}

	public void tapEntity(IEntity entity, boolean hud) {
		float[] p = toScreen(entity, hud);
		tap(p[0], p[1]);
	}

	public String screen() {
		StringBuilder out = new StringBuilder();
		out.append("scene ").append(SceneManager.getInstance().getCurrentSceneType()).append('\n');
		describe(out, activity.getEngine().getScene(), false);
		if (activity.getEngine().getCamera().getHUD() != null) {
			describe(out, activity.getEngine().getCamera().getHUD(), true);
		}
		if (ShadowToast.getLatestToast() != null) {
			out.append("toast ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		return out.toString();
	}

	private void describe(StringBuilder out, IEntity parent, boolean hud) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			IEntity child = parent.getChildByIndex(i);
			if (child.isVisible()) {
				float[] p = toScreen(child, hud);
				out.append(hud ? "hud " : "").append(child).append(String.format(" at %.0f,%.0f%n", p[0], p[1]));
			}
		}
	}
}
