/*
 * Taps level clouds on the main menu. Before the play title is tapped, the clouds do nothing. Once
 * they are shown, a locked cloud only raises a "Level Locked" toast. The unlocked first cloud goes
 * through the loading scene into level 1, with its level text, bird and tree.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixnerel.manager.SceneManager;
import com.ixnerel.scene.Constant;
import com.ixnerel.scene.Level;
import com.ixnerel.scene.MainMenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseLevelTest {
	@Test
	public void lockedCloudSaysLockedAndUnlockedCloudLoadsItsLevel() {
		Game game = Game.launch();
		game.run(2.5);
		// Before play the clouds are hidden, and a tap where one lies starts nothing.
		game.tap(MainMenuScene.levelsClouds.get(1));
		game.run(2.5);
		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
		game.tap(game.first("menu_title.png"));
		game.run(1);

		game.tap(MainMenuScene.levelsClouds.get(1));
		assertEquals("Level Locked", ShadowToast.getTextOfLatestToast());
		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());

		game.tap(MainMenuScene.levelsClouds.get(0));
		// The scene type turns to loading on the tap itself, before any time runs, and an "egg_"
		// entity is already visible then.
		assertEquals(SceneManager.SceneType.SCENE_LOADING, SceneManager.getInstance().getCurrentSceneType());
		assertNotNull(game.first("egg_"));
		game.run(2.5);
		assertEquals(1, Constant.level);
		assertEquals(Level.levelContext, game.activity.getEngine().getScene());
		assertEquals("level : 1", Level.levelContext.levelText.getText().toString());
		assertNotNull(game.first("Bird"));
		assertNotNull(game.first("tree.png"));
	}
}
