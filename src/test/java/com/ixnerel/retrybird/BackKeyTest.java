/*
 * Checks the back key twice. In level 1 it passes through the loading scene to the menu. In the
 * menu it calls System.exit with status 0, which a temporary security manager catches so the test
 * process keeps running.
 */
package com.ixnerel.retrybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.ixnerel.manager.SceneManager;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
	/**
	 * Thrown from checkExit to carry the exit status out of System.exit instead of letting the JVM
	 * stop.
	 */
	static class ExitCalled extends SecurityException {
		final int status;

		ExitCalled(int status) {
			this.status = status;
		}
	}

	@Test
	@SuppressWarnings("removal")
	public void backLeavesTheLevelForTheMenuAndTheMenuForGood() {
		Game game = Game.launch();
		game.openLevel1();
		game.back();
		assertEquals(SceneManager.SceneType.SCENE_LOADING, SceneManager.getInstance().getCurrentSceneType());
		game.run(2.5);
		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
		assertNotNull(game.first("menu_title.png"));

		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new ExitCalled(status);
			}
		});
		try {
			game.back();
			fail("the menu's back key did not exit");
		} catch (ExitCalled e) {
			assertEquals(0, e.status);
		} finally {
			// The earlier security manager is put back even when the assertion fails.
			System.setSecurityManager(previous);
		}
	}
}
