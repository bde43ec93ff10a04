package com.ixnerel.retrybird;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ixnerel.manager.SceneManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The game on Robolectric, handed what a device hands it: touches on its view in screen pixels
 * (1280x720, y down), keys, pause and resume, and time.
 */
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

	/** Lets the engine run for the given seconds. */
	public void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.getWindow().getDecorView().dispatchTouchEvent(event);
		event.recycle();
	}

	/** Presses at a point, holds for the given seconds, then lets go. */
	public void hold(float x, float y, double seconds) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		run(seconds);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void tap(float x, float y) {
		hold(x, y, 0.05);
		run(0.05);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 5; i++) {
			run(0.02);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		run(0.05);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Wi-Fi on or off, with no other network. */
	public void network(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(on ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setActiveNetworkInfo(on ? wifi : null);
	}

	public void tap(IEntity entity) {
		float[] p = toScreen(entity);
		tap(p[0], p[1]);
	}

	/** From launch: waits for the menu, opens the level panel and starts level 1. */
	public void openLevel1() {
		run(2.5);
		tap(first("menu_title.png"));
		run(1);
		tap(first("level_cloud.png"));
		run(2.5);
	}

	/** Taps the middle of the screen every 0.3 s: the bird flies right, catches level 1's worms and lands in its nest. */
	public void fly(int taps) {
		for (int i = 0; i < taps; i++) {
			tap(640, 360);
			run(0.2);
		}
	}

	/** The visible entities of the scene and the HUD whose description holds the given text. */
	public List<IEntity> find(String text) {
		List<IEntity> found = new ArrayList<>();
		collect(found, activity.getEngine().getScene(), text);
		if (activity.getEngine().getCamera().getHUD() != null) {
			collect(found, activity.getEngine().getCamera().getHUD(), text);
		}
		return found;
	}

	private static void collect(List<IEntity> found, IEntity parent, String text) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			IEntity child = parent.getChildByIndex(i);
			if (child.isVisible() && child.toString().contains(text)) {
				found.add(child);
			}
		}
	}

	public IEntity first(String text) {
		List<IEntity> found = find(text);
		return found.isEmpty() ? null : found.get(0);
	}

	/** Screen pixel of an entity's centre, through the camera (HUD entities without scrolling). */
	public float[] toScreen(IEntity entity) {
		Camera camera = activity.getEngine().getCamera();
		View view = activity.getWindow().getDecorView();
		float[] centre = ((Entity) entity).convertLocalToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
		float x = centre[0], y = centre[1];
		if (!onHud(entity)) {
			x -= camera.getXMin();
			y -= camera.getYMin();
		}
		return new float[] { x / camera.getWidth() * view.getWidth(), (1 - y / camera.getHeight()) * view.getHeight() };
	}

	private boolean onHud(IEntity entity) {
		return entity.getParent() != null && entity.getParent() == activity.getEngine().getCamera().getHUD();
	}

	/** What the screen shows: scene, visible entities with screen positions, toast and dialog. */
	public String screen() {
		StringBuilder out = new StringBuilder();
		out.append("scene ").append(activity.getEngine().getScene().getClass().getSimpleName())
				.append(" (").append(SceneManager.getInstance().getCurrentSceneType()).append(")\n");
		describe(out, activity.getEngine().getScene());
		if (activity.getEngine().getCamera().getHUD() != null) {
			describe(out, activity.getEngine().getCamera().getHUD());
		}
		if (ShadowToast.getLatestToast() != null) {
			out.append("toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
		}
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			out.append("dialog [").append(shadowOf(dialog).getTitle()).append("] [").append(shadowOf(dialog).getMessage()).append(']');
			for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE }) {
				if (dialog.getButton(which) != null && dialog.getButton(which).getVisibility() == View.VISIBLE) {
					out.append(" button ").append(which).append(" [").append(dialog.getButton(which).getText()).append(']');
				}
			}
			out.append('\n');
		}
		return out.toString();
	}

	private void describe(StringBuilder out, IEntity parent) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			IEntity child = parent.getChildByIndex(i);
			if (child.isVisible()) {
				float[] p = toScreen(child);
				out.append(onHud(child) ? "  hud " : "  ").append(child).append(String.format(" at %.0f,%.0f%n", p[0], p[1]));
			}
		}
	}
}
