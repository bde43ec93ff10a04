/*
 * Holds the game's scenes and switches the engine between them through one shared instance.
 * createSplashScene runs first. createMenuScene then builds the menu and loading scenes, shows the
 * menu and frees the splash. loadLevel1 and loadMenuScene swap textures while the loading scene is
 * showing, and each finishes on a two-second timer. setScene(BaseScene) keeps currentScene and
 * currentSceneType matched to what the engine shows.
 */
package com.ixnerel.manager;

import com.ixnerel.base.BaseScene;
import com.ixnerel.scene.Level;
import com.ixnerel.scene.LoadingScene;
import com.ixnerel.scene.MainMenuScene;
import com.ixnerel.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {

    private BaseScene splashScene;
    private BaseScene menuScene;
    private BaseScene level1;
    private BaseScene level2;
    private BaseScene level3;
    private BaseScene level4;
    private BaseScene level5;
    private BaseScene level6;
    private BaseScene loadingScene;

    private static final SceneManager INSTANCE = new SceneManager();

    private SceneType currentSceneType = SceneType.SCENE_SPLASH;

    private BaseScene currentScene;

    /**
     * Read once, when INSTANCE is built during class initialization, so ResourcesManager must
     * already hold the engine before SceneManager is first used.
     */
    private Engine engine = ResourcesManager.getInstance().engine;



    public enum SceneType {
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_LEVEL1,
        SCENE_LEVEL2,
        SCENE_LEVEL3,
        SCENE_LEVEL4,
        SCENE_LEVEL5,
        SCENE_LEVEL6,
        SCENE_LOADING;
    }

    /**
     * scene must be non-null, because its type is read after the engine switch.
     */
    public void setScene(BaseScene scene) {
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }

    /**
     * Delegates to setScene(BaseScene). A type whose scene has not been created yet passes null.
     */
    public void setScene(SceneType sceneType) {

        switch (sceneType) {
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
            case SCENE_MENU:
                setScene(menuScene);
                break;
            case SCENE_LEVEL1:
                setScene(level1);
                break;
            case SCENE_LEVEL2:
                setScene(level2);
                break;
            case SCENE_LEVEL3:
                setScene(level3);
                break;
            case SCENE_LEVEL4:
                setScene(level4);
                break;
            case SCENE_LEVEL5:
                setScene(level5);
                break;
            case SCENE_LEVEL6:
                setScene(level6);
                break;
            case SCENE_LOADING:
                setScene(loadingScene);
                break;
            default:
                break;   
        }

    }
    
    /**
     * Requires createSplashScene first and works only once: the splash is nulled at the end, so a
     * second call fails. The menu is shown before the splash is freed.
     */
    public void createMenuScene() {
        ResourcesManager.getInstance().loadMenuResources();
        menuScene = new MainMenuScene();
        loadingScene = new LoadingScene();
        SceneManager.getInstance().setScene(menuScene);
        disposeSplashScene();
    }
    
    /**
     * The callback, not setScene, hands this first scene to the engine. So currentScene is set
     * here, and currentSceneType keeps its initial SCENE_SPLASH.
     */
    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }
    
    private void disposeSplashScene() {
        ResourcesManager.getInstance().unloadSplashScreen();
        splashScene.disposeScene();
        splashScene = null;
    }

    /**
     * Needs loadingScene from createMenuScene. After 2 seconds the one-shot timer removes itself,
     * loads the level resources and shows a fresh Level stored in level1.
     */
    public void loadLevel1(final Engine mEngine) {
        setScene(loadingScene);
        ResourcesManager.getInstance().unloadMenuTextures();
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback()
        {
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().loadLevel1Resources();
                level1 = new Level();
                setScene(level1);
            }
        }));

    }
    
    /**
     * Disposes level1 at once, so loadLevel1's timer must already have fired. After 2 seconds the
     * existing menuScene is shown again.
     */
    public void loadMenuScene(final Engine mEngine) {
        setScene(loadingScene);
        level1.disposeScene();
        ResourcesManager.getInstance().unloadGameTextures();
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() 
        {                      
            public void onTimePassed(final TimerHandler pTimerHandler) 
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().loadMenuTextures();    
                setScene(menuScene);
            }
        }));
    }
    
    public static SceneManager getInstance() {
        return INSTANCE;
    }
    
    public SceneType getCurrentSceneType() {
        return currentSceneType;
    }
    
    public BaseScene getCurrentScene() {
        return currentScene;
    }

}
