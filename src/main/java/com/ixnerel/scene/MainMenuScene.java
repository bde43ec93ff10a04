/*
 * Builds the game's main menu and handles its touches. createScene reads the screen size and
 * preferences, starts looping music if the saved sound flag allows it, and creates the physics
 * world before any sprites are laid out. It then builds the backdrop, ground strips, a tree and a
 * bird tied to Box2D bodies, clouds, a play button and an off-screen level panel. Level clouds,
 * locks, numbers and the sound button come from a level asset and start hidden. Touching play
 * slides the panel in and reveals them; touching a level cloud starts play or shows a toast, and
 * the sound button toggles music and the saved flag.
 */
package com.ixnerel.scene;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.ixnerel.base.BaseScene;
import com.ixnerel.manager.SceneManager;
import com.ixnerel.retrybird.GameActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.SAXUtils;
import org.andengine.util.level.EntityLoader;
import org.andengine.util.level.simple.SimpleLevelEntityLoaderData;
import org.andengine.util.level.simple.SimpleLevelLoader;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.xml.sax.Attributes;

public class MainMenuScene extends BaseScene {

    /**
     * Element and attribute names read from the menu level asset by the entity loader in
     * loadLevel.
     */
    private static final String TAG_ENTITY = "entity";
    private static final String TAG_ENTITY_ATTRIBUTE_X = "x";
    private static final String TAG_ENTITY_ATTRIBUTE_Y = "y";
    private static final String TAG_ENTITY_ATTRIBUTE_TYPE = "type";

    /**
     * Values of the type attribute. Each one picks a texture and a list for the loaded sprite, and
     * any other value makes loading throw.
     */
    private static final String CLOUD = "cloud";
    private static final String LOCK = "lock";
    private static final String NUMBER1 = "number1";
    private static final String NUMBER2 = "number2";
    private static final String NUMBER3 = "number3";
    private static final String NUMBER4 = "number4";
    private static final String NUMBER5 = "number5";
    private static final String NUMBER6 = "number6";
    private static final String SOUND = "sound";

    /**
     * Screen size copied from GameActivity in createScene. Every scale factor below is width /
     * 800, so layout is written for an 800-unit-wide screen.
     */
    float width;
    float height;

    Sprite menuBackground;
    Sprite ground;
    Sprite ground2;
    Sprite ground3;
    Sprite tree;
    Body treeBody;
    AnimatedSprite bird;
    Body birdBody;
    AnimatedSprite sound;

    Sprite cloud1;
    Sprite cloud2;
    Sprite cloud3;
    Sprite cloud4;
    Sprite cloud5;

    Sprite menuPlay;
    Sprite levelBG;

    /**
     * Set at the top of createScene to the scene instance being built.
     */
    public static MainMenuScene mainMenuSceneContext;

    public Music backgroundSound;
    PhysicsWorld physicsWorld;

    /**
     * Filled in the order entries appear in the asset. Touch handling treats index i of
     * levelsClouds and levelLocks as level i + 1, and the reveal step reads levelNumbers by the
     * same index, so each type must be listed in level order.
     */
    public static ArrayList<Sprite> levelsClouds;
    public static ArrayList<Sprite> levelLocks;
    public static ArrayList<Sprite> levelNumbers;

    /**
     * Private preferences file holding the "sound" flag and per-level "level<N>locked" flags.
     */
    SharedPreferences preferences;
    float cameraWidth;
    float cameraHeight;

    @Override
    public void createScene() {
        mainMenuSceneContext = this;

        // The sign-in call goes to the Android UI thread, where view work must run, instead of
        // running inline here.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GameActivity) GameActivity.gameActivity).Signin();
            }
        });

        preferences = activity.getSharedPreferences("samba", Context.MODE_PRIVATE);
        // Level 1 is marked unlocked each time the menu is created, so its lock is hidden when the
        // panel opens. commit writes the change synchronously.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("level1locked", false);
        editor.commit();

        // A failed asset load is only printed and execution continues.
        try {
            backgroundSound = MusicFactory.createMusicFromAsset(engine.getMusicManager(),activity, "gfx/sounds/background_low.mp3");
        } catch (IOException e) {e.printStackTrace(); }
        backgroundSound.setLooping(true);
        // The flag defaults to true, so music plays on first launch before the player has used the
        // toggle.
        if (preferences.getBoolean("sound", true))
            backgroundSound.play();

       width = GameActivity.screenWidth;
        height = GameActivity.screenHeight;
        // The camera spans the screen in pixels, so scene units are screen pixels and width / 800
        // converts layout units to them.
        camera.set(0, 0, width, height);

        levelsClouds = new ArrayList<Sprite>();
        levelLocks = new ArrayList<Sprite>();
        levelNumbers = new ArrayList<Sprite>();

        // Order matters: the physics world must exist before loadresources creates the tree and
        // bird bodies in it.
        createPhysicsWorld();
        createBackground();
        loadresources();
    }

    @Override
    public void onBackKeyPressed() {
        // Back ends the whole process rather than moving to another scene.
        System.exit(0);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
    }

    private void createBackground() {
        // Scale factors are the screen dimensions themselves, and the sprite is centred on screen.
        // Z-index -2 puts it beneath the tree at -1 when children are sorted by z-index.
        menuBackground = new Sprite(0, 0, resourcesManager.menu_background, vbom);
        menuBackground.setScaleX(width);
        menuBackground.setScaleY(height);
        menuBackground.setPosition(width / 2, height / 2);
        menuBackground.setZIndex(-2);
        attachChild(menuBackground);
    }

    private void loadresources() {
        ground = new Sprite(0, 0, resourcesManager.menuGround, vbom);
        // getWidth() / getWidth() is 1, so the scale is width / 800; on a 1600 px screen it is 2.
        // With a bottom-left anchor, the strip sits on the bottom edge shifted left by width / 40
        // (40 px at 1600).
        ground.setScale((float) (width / 800.0) * ground.getWidth() / ground.getWidth());
        ground.setAnchorCenter(0, 0);
        ground.setPosition(-width / 40, 0);
        attachChild(ground);

        ground2 = new Sprite(0, 0, resourcesManager.menuGround, vbom);
        ground2.setScale((float) (width / 800.0) * ground2.getWidth() / ground2.getWidth());
        ground2.setAnchorCenter(0, 0);
        // Starts one scaled strip width to the right, pulled back by width / 20 so the strips
        // overlap. With an 800 px texture at 1600 px that is 1600 - 80 = 1520.
        ground2.setPosition(ground.getScaleX() * ground.getWidth() - width / 20, 0);
        attachChild(ground2);

        ground3 = new Sprite(0, 0, resourcesManager.menuGround, vbom);
        ground3.setScale((float) (width / 800.0) * ground3.getWidth() / ground3.getWidth());
        ground3.setAnchorCenter(0, 0);
        // Twice a scaled strip width minus width / 10. In the same example that is 3200 - 160 =
        // 3040.
        ground3.setPosition(ground2.getScaleX() * ground.getWidth() * 2 - width / 10, 0);
        attachChild(ground3);

        tree = new Sprite(0, 0, resourcesManager.menuTree, vbom);
        // Two-thirds of the ground scale: width / 800 / 1.5, about 1.33 on a 1600 px screen.
        tree.setScale((float) (width / 800.0) * tree.getWidth() / tree.getWidth() / 1.5f);
        // The centre is half a scaled tree width from the left edge, so the trunk touches x = 0.
        // Vertically it is half the ground height plus half the tree height, so the tree's base
        // sits halfway into the bottom-anchored ground strip.
        tree.setPosition(tree.getScaleX() * tree.getWidth() / 2, ground.getScaleY() * ground.getHeight() / 2 + tree.getScaleY() * tree.getHeight() / 2);
        tree.setZIndex(-1);
        attachChild(tree);
        // The body shape comes from the "tree" entry of the shape library. The connector copies
        // both the body's position and its rotation to the sprite.
        treeBody = resourcesManager.physicsEditorShapeLibrary.createBody("tree", tree, physicsWorld);
        physicsWorld.registerPhysicsConnector(new PhysicsConnector(tree, treeBody, true, true));

        bird = new AnimatedSprite(0, 0, resourcesManager.bird, vbom);
        // A quarter of the ground scale: width / 800 / 4.
        bird.setScale((float) (width / 800.0) / 2 / 2);
        // Placed at the tree's centre height, a quarter of the tree's scaled width to the right of
        // its centre.
        bird.setPosition(tree.getPosition().x + tree.getScaleX() * tree.getWidth() / 4, tree.getPosition().y);
        // 25 ms per frame, looping.
        bird.animate(25, true);
        attachChild(bird);
        birdBody = resourcesManager.physicsEditorShapeLibrary.createBody("bird", bird, physicsWorld);
        // Position follows the body but rotation does not, so the bird stays upright while its
        // body moves.
        physicsWorld.registerPhysicsConnector(new PhysicsConnector(bird, birdBody, true, false));

        cloud1 = new Sprite(0, 0, resourcesManager.menuCloud2, vbom);
        cloud1.setScale((float) (width / 800.0) * cloud1.getWidth() / cloud1.getWidth());
        // With the top-left anchor set below, the cloud's top edge sits half a scaled cloud height
        // above the screen, so only its lower part shows.
        cloud1.setPosition(0, height + cloud1.getScaleY() * cloud1.getHeight() / 2);
        cloud1.setAnchorCenter(0, 1);
        attachChild(cloud1);

        cloud2 = new Sprite(0, 0, resourcesManager.menuCloud3, vbom);
        cloud2.setScale((float) (width / 800.0) * cloud2.getWidth() / cloud2.getWidth());
        // Each cloud starts half its own scaled width to the right of the previous one's left edge
        // at the same height, so neighbours overlap.
        cloud2.setPosition(cloud1.getPosition().x + cloud2.getScaleX() * cloud2.getWidth() / 2, cloud1.getPosition().y);
        cloud2.setAnchorCenter(0, 1);
        attachChild(cloud2);

        cloud3 = new Sprite(0, 0, resourcesManager.menuCloud4, vbom);
        cloud3.setScale((float) (width / 800.0) * cloud3.getWidth() / cloud3.getWidth());
        cloud3.setPosition(cloud2.getPosition().x + cloud3.getScaleX() * cloud3.getWidth() / 2, cloud2.getPosition().y);
        cloud3.setAnchorCenter(0, 1);
        attachChild(cloud3);

        cloud4 = new Sprite(0, 0, resourcesManager.menuCloud5, vbom);
        cloud4.setScale((float) (width / 800.0) * cloud4.getWidth() / cloud4.getWidth());
        cloud4.setPosition(cloud3.getPosition().x + cloud4.getScaleX() * cloud4.getWidth() / 2, cloud3.getPosition().y);
        cloud4.setAnchorCenter(0, 1);
        attachChild(cloud4);

        cloud5 = new Sprite(0, 0, resourcesManager.menuCloud1, vbom);
        cloud5.setScale((float) (width / 800.0) * cloud5.getWidth() / cloud5.getWidth());
        cloud5.setPosition(cloud4.getPosition().x + cloud5.getScaleX() * cloud5.getWidth() / 2, cloud4.getPosition().y);
        cloud5.setAnchorCenter(0, 1);
        // Half transparent, so it reads as a fainter cloud.
        cloud5.setAlpha(0.5f);
        attachChild(cloud5);

        menuPlay = new Sprite(0, 0, resourcesManager.menuPlay, vbom);
        menuPlay.setScale((float) (width / 800.0) * menuPlay.getWidth() / menuPlay.getWidth());
        menuPlay.setPosition(width / 2, height / 2);
        attachChild(menuPlay);

        levelBG = new Sprite(0, 0, resourcesManager.menuLevelBG, vbom);
        levelBG.setScale((float) (width / 800.0) * levelBG.getWidth() / levelBG.getWidth());
        // The centre sits half a scaled panel width past the right edge, putting the panel's left
        // edge exactly at x = width, just off screen. Touching play slides it in.
        levelBG.setPosition(width + levelBG.getScaleX() * levelBG.getWidth() / 2, height / 2);
        attachChild(levelBG);

        // Must run after preferences is set, because the sound entry reads the "sound" flag to
        // choose its tile.
        loadLevel("menu");

        // Gives the bird an upward push every five seconds
        registerUpdateHandler(new TimerHandler(5, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                // Sets an upward speed of width / 200, which is 8 physics units per second on a
                // 1600 px screen. Gravity from createPhysicsWorld pulls the bird back down between
                // pushes.
                birdBody.setLinearVelocity(0, width / 200);
            }
        }));
    }

    private void loadLevel(String menu) {
        final SimpleLevelLoader levelLoader = new SimpleLevelLoader(vbom);
        PhysicsFactory.createFixtureDef(0, 0.01f, 0.5f);

        // The root "level" element must carry integer width and height attributes, or loading
        // throws. Their values are unused. Returning the scene makes it the parent of the entities
        // that follow.
        levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>("level") {
            @Override
            public IEntity onLoadEntity(final String pEntityName, final IEntity pParent, final Attributes pAttributes, final SimpleLevelEntityLoaderData pSimpleLevelEntityLoaderData) throws IOException {
                SAXUtils.getIntAttributeOrThrow(pAttributes, "width");
                SAXUtils.getIntAttributeOrThrow(pAttributes, "height");
                return MainMenuScene.this;
            }
        });

        // Positions are given for an 800 unit wide layout and scaled to the screen width
        levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>(TAG_ENTITY) {
            @Override
            public IEntity onLoadEntity(final String pEntityName, final IEntity pParent, final Attributes pAttributes, final SimpleLevelEntityLoaderData pSimpleLevelEntityLoaderData) throws IOException {
                // Missing or non-integer x or y attributes throw and abort the load.
                final float x = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_X);
                final float y = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_Y);
                final String type = SAXUtils.getAttributeOrThrow(pAttributes, TAG_ENTITY_ATTRIBUTE_TYPE);

                final Sprite levelObject;

                if (type.equals(CLOUD)) {
                    levelObject = new Sprite(x, y, resourcesManager.menuLevelCloud, vbom);
                    levelObject.setScale((float) (width / 800.0) * levelObject.getWidth() / levelObject.getWidth());
                    // (100 * x / 800) * (width / 100) reduces to x * width / 800; for example x =
                    // 400 gives 800 on a 1600 px screen. y is multiplied by the same width-based
                    // scale, so vertical positions follow screen width, not height.
                    levelObject.setPosition((float) (100 * x / 800.0) * (float) (width / 100.0), y * levelObject.getScaleX());
                    levelsClouds.add(levelObject);
                    // Hidden until the level panel finishes sliding in.
                    levelObject.setVisible(false);
                } else if (type.equals(LOCK)) {
                    levelObject = new Sprite(x, y, resourcesManager.menuLock, vbom);
                    levelObject.setScale((float) (width / 800.0) * levelObject.getWidth() / levelObject.getWidth());
                    levelObject.setPosition((float) (100 * x / 800.0) * (float) (width / 100.0), y * levelObject.getScaleX());
                    levelLocks.add(levelObject);
                    levelObject.setVisible(false);
                } else if (type.equals(NUMBER1)) {
                    levelObject = new Sprite(x, y, resourcesManager.menuLevelNumber1, vbom);
                    levelObject.setScale((float) (width / 800.0) * levelObject.getWidth() / levelObject.getWidth());
                    levelObject.setPosition((float) (100 * x / 800.0) * (float) (width / 100.0), y * levelObject.getScaleX());
                    levelNumbers.add(levelObject);
                    levelObject.setVisible(false);
                } else if (type.equals(NUMBER2)) {
                    levelObject = new Sprite(x, y, resourcesManager.menuLevelNumber2, vbom);
                    levelObject.setScale((float) (width / 800.0) * levelObject.getWidth() / levelObject.getWidth());
                    levelObject.setPosition((float) (100 * x / 800.0) * (float) (width / 100.0), y * levelObject.getScaleX());
                    levelObject.setVisible(false);
                    levelNumbers.add(levelObject);
                } else if (type.equals(NUMBER3)) {
                    levelObject = new Sprite(x, y, resourcesManager.menuLevelNumber3, vbom);
                    levelObject.setScale((float) (width / 800.0) * levelObject.getWidth() / levelObject.getWidth());
                    levelObject.setPosition((float) (100 * x / 800.0) * (float) (width / 100.0), y * levelObject.getScaleX());
                    levelObject.setVisible(false);
                    levelNumbers.add(levelObject);
                } else if (type.equals(NUMBER4)) {
                    levelObject = new Sprite(x, y, resourcesManager.menuLevelNumber4, vbom);
                    levelObject.setScale((float) (width / 800.0) * levelObject.getWidth() / levelObject.getWidth());
                    levelObject.setPosition((float) (100 * x / 800.0) * (float) (width / 100.0), y * levelObject.getScaleX());
                    levelObject.setVisible(false);
                    levelNumbers.add(levelObject);
                } else if (type.equals(NUMBER5)) {
                    levelObject = new Sprite(x, y, resourcesManager.menuLevelNumber5, vbom);
                    levelObject.setScale((float) (width / 800.0) * levelObject.getWidth() / levelObject.getWidth());
                    levelObject.setPosition((float) (100 * x / 800.0) * (float) (width / 100.0), y * levelObject.getScaleX());
                    levelObject.setVisible(false);
                    levelNumbers.add(levelObject);
                } else if (type.equals(NUMBER6)) {
                    levelObject = new Sprite(x, y, resourcesManager.menuLevelNumber6, vbom);
                    levelObject.setScale((float) (width / 800.0) * levelObject.getWidth() / levelObject.getWidth());
                    levelObject.setPosition((float) (100 * x / 800.0) * (float) (width / 100.0), y * levelObject.getScaleX());
                    levelObject.setVisible(false);
                    levelNumbers.add(levelObject);
                } else if (type.equals(SOUND)) {
                    // Kept in a field so touch handling can test hits on it and change its tile.
                    // Tile 0 means sound on, tile 1 means muted.
                    sound = new AnimatedSprite(x, y, resourcesManager.menuSound, vbom);
                    sound.setScale((float) (width / 800.0) * sound.getWidth() / sound.getWidth());
                    sound.setPosition((float) (100 * x / 800.0) * (float) (width / 100.0), y * sound.getScaleX());
                    sound.setVisible(false);
                    sound.setCurrentTileIndex(preferences.getBoolean("sound", true) ? 0 : 1);
                    levelObject = sound;
                } else {
                    // Any unrecognised type stops the whole asset load with an exception.
                    throw new IllegalArgumentException();
                }
                return levelObject;
            }
        });

        // The asset path is built from the name passed in, here giving gfx/menu/menu.lvl.
        levelLoader.loadLevelFromAsset(activity.getAssets(), "gfx/menu/" + menu + ".lvl");
    }

    public void createPhysicsWorld() {
        // Gravity points straight down at standard Earth gravity, and the false argument turns
        // body sleeping off.
        physicsWorld = new PhysicsWorld(new Vector2(0, -SensorManager.GRAVITY_EARTH), false);

        // Registering the world makes the scene step the simulation on each update.
        registerUpdateHandler(physicsWorld);
    }

    @Override
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        // Only ACTION_DOWN is handled here; every touch is still passed to the base class at the
        // end.
        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                // Branches are tried in order, so a touch on the play button wins over anything
                // that overlaps it.
                if (menuPlay.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    // Moves the button in 0.5 s to one full scaled width past the right edge,
                    // easing back before it leaves.
                    menuPlay.registerEntityModifier(new MoveXModifier(0.5f, menuPlay.getPosition().x, width + menuPlay.getScaleX() * menuPlay.getWidth(), EaseBackIn.getInstance()));
                    // The panel's centre settles at width / 1.55, about 65% across the screen
                    // (about 1032 px at 1600).
                    levelBG.registerEntityModifier(new MoveXModifier(0.5f, levelBG.getPosition().x, width / 1.55f, new IEntityModifier.IEntityModifierListener() {

                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            // Runs once the panel arrives. A lock shows when its "level<N>locked"
                            // flag is true or absent, so every level starts locked except level 1,
                            // which createScene clears. levelsClouds and levelNumbers need at
                            // least as many entries as levelLocks.
                            for (int i = 0; i < levelLocks.size(); i++) {
                                int level = i + 1;
                                levelLocks.get(i).setVisible(preferences.getBoolean("level" + level + "locked", true));
                                levelsClouds.get(i).setVisible(true);
                                levelNumbers.get(i).setVisible(true);
                                sound.setVisible(true);
                            }
                        }
                    }, EaseBackOut.getInstance()));
                } else if (levelsClouds.get(0).isVisible() && levelsClouds.get(0).contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    // Level clouds are hidden until the panel opens, so taps on them do nothing
                    // before then. A level is playable when its lock sprite is hidden, which
                    // reflects the saved flag read when the panel opened.
                    if (!levelLocks.get(0).getVisible()) {
                        // Starts the game scene. Constant.level is assigned after this call
                        // returns.
                        SceneManager.getInstance().loadLevel1(engine);
                        Constant.level = 1;
                    } else
                        activity.runOnUiThread(new Runnable() {
                            public void run() {

                                // Toasts are Android views, so this one is shown from the UI
                                // thread.
                                Toast.makeText(activity, "Level Locked", Toast.LENGTH_SHORT).show();
                            }
                        });
                } else if (levelsClouds.get(1).isVisible() && levelsClouds.get(1).contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    if (!levelLocks.get(1).getVisible()) {
                        // Same flow as the first cloud. Every level calls loadLevel1, and only the
                        // value stored in Constant.level differs, here 2.
                        SceneManager.getInstance().loadLevel1(engine);
                        Constant.level = 2;
                    } else
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(activity, "Level Locked", Toast.LENGTH_SHORT).show();
                            }
                        });
                } else if (levelsClouds.get(2).isVisible() && levelsClouds.get(2).contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    if (!levelLocks.get(2).getVisible()) {
                        // Level 3 follows the same pattern.
                        SceneManager.getInstance().loadLevel1(engine);
                        Constant.level = 3;
                    } else
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(activity, "Level Locked", Toast.LENGTH_SHORT).show();
                            }
                        });
                } else if (levelsClouds.get(3).isVisible() && levelsClouds.get(3).contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    if (!levelLocks.get(3).getVisible()) {
                        // Level 4 follows the same pattern.
                        SceneManager.getInstance().loadLevel1(engine);
                        Constant.level = 4;
                    } else
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(activity, "Level Locked", Toast.LENGTH_SHORT).show();
                            }
                        });
                } else if (levelsClouds.get(4).isVisible() && levelsClouds.get(4).contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    if (!levelLocks.get(4).getVisible()) {
                        // Level 5 follows the same pattern.
                        SceneManager.getInstance().loadLevel1(engine);
                        Constant.level = 5;
                    } else
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(activity, "Level Locked", Toast.LENGTH_SHORT).show();
                            }
                        });
                } else if (levelsClouds.get(5).isVisible() && levelsClouds.get(5).contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    if (!levelLocks.get(5).getVisible()) {
                        // Level 6 follows the same pattern. A seventh cloud in the asset would get
                        // no handler.
                        SceneManager.getInstance().loadLevel1(engine);
                        Constant.level = 6;
                    } else
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(activity, "Level Locked", Toast.LENGTH_SHORT).show();
                            }
                        });
                } else if (sound.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                    // The toggle reads the current flag (default true), pauses or resumes the
                    // music, saves the opposite value and switches the tile to match: 1 for muted,
                    // 0 for playing.
                    if (preferences.getBoolean("sound", true)) {
                        backgroundSound.pause();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("sound", false);
                        editor.commit();
                        sound.setCurrentTileIndex(1);
                    } else if (!preferences.getBoolean("sound", true)) {
                        backgroundSound.play();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("sound", true);
                        editor.commit();
                        sound.setCurrentTileIndex(0);
                    }
                }

        }
        // The result of the base handling is returned, whether or not a menu branch ran.
        return super.onSceneTouchEvent(pSceneTouchEvent);
    }
}
