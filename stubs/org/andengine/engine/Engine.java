/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. The engine: each frame, posted on the main looper, runs the queued update-thread
 * runnables, the update handlers, the scene and the camera with the real seconds elapsed. Touches
 * on the game view go to the camera's HUD first, then to the scene. Nothing is drawn.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
	private final EngineOptions mEngineOptions;
	private final Camera mCamera;
	private Scene mScene;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mRunning;
	private long mLastTick;

	/**
	 * In this stub each frame is one post on the main looper, timed with SystemClock.uptimeMillis
	 * and posted again while the engine runs. AndEngine itself drives frames from a dedicated
	 * update thread.
	 */
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastTick) / 1000f);
			mLastTick = now;
			if (mRunning) {
				mHandler.postDelayed(this, getFrameDelayMillis());
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
		mCamera = pEngineOptions.getCamera();
	}

	/** Milliseconds between two frames. */
	protected long getFrameDelayMillis() {
		return 16;
	}

	public synchronized void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, getFrameDelayMillis());
		}
	}

	public synchronized void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	public boolean isRunning() {
		return mRunning;
	}

	public void onUpdate(final float pSecondsElapsed) {
		final ArrayList<Runnable> runnables;
		synchronized (mUpdateThreadRunnables) {
			runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
			mUpdateThreadRunnables.clear();
		}
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
		mCamera.onUpdate(pSecondsElapsed);
	}

	/** Turns a touch on the game view into HUD and scene coordinates (y up) of the camera. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		final float x = pEvent.getX() / pView.getWidth() * mCamera.getWidth();
		final float y = (1 - pEvent.getY() / pView.getHeight()) * mCamera.getHeight();
		final int action = pEvent.getActionMasked();
		if (mCamera.getHUD() != null && mCamera.getHUD().onSceneTouchEvent(new TouchEvent(x, y, action))) {
			return true;
		}
		if (mScene != null) {
			mScene.onSceneTouchEvent(new TouchEvent(mCamera.getXMin() + x, mCamera.getYMin() + y, action));
		}
		return true;
	}

	/**
	 * Queued runnables run at the start of the next onUpdate on the main looper, whereas AndEngine
	 * runs them on its own update thread.
	 */
	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized (mUpdateThreadRunnables) {
			mUpdateThreadRunnables.add(pRunnable);
		}
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public Scene getScene() {
		return mScene;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public EngineOptions getEngineOptions() {
		return mEngineOptions;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
