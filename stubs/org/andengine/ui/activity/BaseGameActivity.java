/*
 * Stand-in for AndEngine (GLES2-AnchorCenter), which no registry serves: only the members this
 * game calls. An activity that runs a game: onCreate makes the engine from the
 * options, shows the game view (whose touches go to the engine) and creates resources, scene and
 * its population in turn, the scene going to the engine; onResume starts the engine and onPause
 * stops it.
 */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import java.io.IOException;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onCreateEngine(onCreateEngineOptions());
		final View view = new View(this);
		view.setOnTouchListener(mEngine);
		setContentView(view);
		try {
			onCreateResources(new OnCreateResourcesCallback() {
				@Override
				public void onCreateResourcesFinished() {
					try {
						onCreateScene(new OnCreateSceneCallback() {
							@Override
							public void onCreateSceneFinished(final Scene pScene) {
								mEngine.setScene(pScene);
								try {
									onPopulateScene(pScene, new OnPopulateSceneCallback() {
										@Override
										public void onPopulateSceneFinished() {
										}
									});
								} catch (final IOException e) {
									throw new IllegalStateException(e);
								}
							}
						});
					} catch (final IOException e) {
						throw new IllegalStateException(e);
					}
				}
			});
		} catch (final IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new Engine(pEngineOptions);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mEngine.stop();
	}

	public Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return mEngine.getFontManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}
}
