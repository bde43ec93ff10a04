package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;

import com.ixnerel.manager.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashThenMenu() {
		Game game = Game.launch();
		assertEquals(SceneManager.SceneType.SCENE_SPLASH, SceneManager.getInstance().getCurrentSceneType());
		game.run(2.5);
		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
		System.out.println(game.screen());
	}
}
