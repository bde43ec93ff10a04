/*
 * Builds and runs one playable level of a bird-flying game on AndEngine with Box2D. It reads the
 * level layout, the pause menu, the game-over buttons and the results panel from XML assets, then
 * flies the bird through a world whose obstacles come from object pools only while they are near
 * the bird. createScene fixes the order of setup: display size and camera, then HUD layers,
 * physics world, level entities, pools, bird and particles, and last a 0.1 s timer that streams
 * entities, moves the feather emitter and counts time. That timer and the physics world are the
 * two update handlers that pause, crash, tutorial and level-end paths unregister and that resume
 * and retry paths register again. A Box2D contact listener decides the outcome: a nest hit scores
 * the run and unlocks the next level in shared preferences, and any other tag except trees shows
 * the game-over buttons.
 */
package com.ixnerel.scene;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.Log;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.ixnerel.base.BaseScene;
import com.ixnerel.manager.ArrowPool;
import com.ixnerel.manager.Box1Pool;
import com.ixnerel.manager.Box2Pool;
import com.ixnerel.manager.Cloud1Pool;
import com.ixnerel.manager.Cloud2Pool;
import com.ixnerel.manager.Cloud3Pool;
import com.ixnerel.manager.Cloud4Pool;
import com.ixnerel.manager.Distance;
import com.ixnerel.manager.Entity;
import com.ixnerel.manager.GreenPoleFlipPool;
import com.ixnerel.manager.GreenPolePool;
import com.ixnerel.manager.Ground1Pool;
import com.ixnerel.manager.Ground2FlipPool;
import com.ixnerel.manager.Ground2Pool;
import com.ixnerel.manager.Ground3FlipPool;
import com.ixnerel.manager.Ground3Pool;
import com.ixnerel.manager.GroundFlipPool;
import com.ixnerel.manager.GroundPool;
import com.ixnerel.manager.NestPool;
import com.ixnerel.manager.Plant1Pool;
import com.ixnerel.manager.Plant2Pool;
import com.ixnerel.manager.RockPool;
import com.ixnerel.manager.SceneManager;
import com.ixnerel.manager.SpikesFlipPool;
import com.ixnerel.manager.SpikesPool;
import com.ixnerel.manager.SpikesWoodPool;
import com.ixnerel.manager.TilePool;
import com.ixnerel.manager.TreeFlipPool;
import com.ixnerel.manager.TreePool;
import com.ixnerel.manager.Wall1Pool;
import com.ixnerel.manager.Wall2Pool;
import com.ixnerel.manager.Wall2VerticalFlipPool;
import com.ixnerel.manager.Wall3FlipPool;
import com.ixnerel.manager.Wall3Pool;
import com.ixnerel.manager.Wall3VerticalFlipPool;
import com.ixnerel.manager.Wall3VerticalHorizantalFlipPool;
import com.ixnerel.manager.Wall4Pool;
import com.ixnerel.manager.Wall5Pool;
import com.ixnerel.manager.Wall6FlipPool;
import com.ixnerel.manager.Wall6HorizantalFlipPool;
import com.ixnerel.manager.Wall6Pool;
import com.ixnerel.manager.WoodBlackPool;
import com.ixnerel.manager.WoodBrownPool;
import com.ixnerel.manager.WoodPool;
import com.ixnerel.manager.WormPool;
import com.ixnerel.object.Bird;
import com.ixnerel.object.BodyData;
import com.ixnerel.retrybird.GameActivity;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.andengine.audio.music.Music;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.particle.BatchedPseudoSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.SAXUtils;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * activity, engine, camera, vbom and resourcesManager are not declared in this class and reach it
 * through BaseScene. Every HUD sprite and text field stays null until its XML loader runs inside
 * createScene, so the touch handlers, the timer and the contact listener all assume createScene
 * has finished.
 */
public class Level extends BaseScene {
	

	/**
	 * Set to the running instance in createScene, so other classes can reach the current level
	 * scene statically. It keeps pointing at the most recently created Level until the next
	 * createScene replaces it.
	 */
	public static Level levelContext;
	/**
	 * Attribute names read from each entity element by all four XML loaders in this class. x and y
	 * are parsed as integers and type as a string; rotation is read only from the level file.
	 */
	private static String TAG_ENTITY_ATTRIBUTE_X = "x";
	private static String TAG_ENTITY_ATTRIBUTE_Y = "y";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE = "type";
	private static String TAG_ENTITY_ATTRIBUTE_ROTATION = "rotation";
	
	/**
	 * Type values matched against the type attribute of the level file. Each non-bird value
	 * selects one pool branch in update and is also handed to that pool's factory call; the
	 * contact listener compares body tags against the tree, tree_flip and nest values.
	 */
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_BIRD = "bird";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_GROUND = "ground";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_TREE = "tree";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD1 = "cloud1";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD2 = "cloud2";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD3 = "cloud3";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD4 = "cloud4";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_GROUND1 = "ground1";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_GROUND2= "ground2";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_GROUND3 = "ground3";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_GROUND2FLIP = "ground2_flip";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_GROUND3FLIP = "ground3_flip";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_NEST = "nest";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_TREEFLIP = "tree_flip";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WOODBLACK = "woodblack";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WOOD = "wood";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_SPIKES = "spikes";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_SPIKESFLIP = "spikes_flip";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_ROCK = "rock";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_GROUNDFLIP = "ground_flip";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WALL1 = "wall1";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WALL2 = "wall2";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WALL3 = "wall3";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WALL4 = "wall4";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WALL5 = "wall5";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WALL6 = "wall6";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_TILE = "tile";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WALL3FLIP = "wall3_flip";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WOODBROWN = "woodbrown";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_SPIKESWOOD = "spikeswood";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_BOX1 = "box1";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_BOX2 = "box2";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_GREENPOLE = "greenpole";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WORM = "worm";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_PLANT1 = "plant1";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_PLANT2 = "plant2";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_ARROW = "arrow";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WALL6FLIP = "wall6_flip";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WALL3VERTICALFLIP = "wall3_vertical_flip";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_GREENPOLEFLIP = "greenpole_flip";
	/**
	 * The string values of these three tags do not match their constant names letter for letter,
	 * so a level file has to use the quoted values, for example wall_3_vertical_horizontal_flip,
	 * for update to recognise the entity.
	 */
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WALL3_VERTICAL_HORIZANTAL_FLIP = "wall_3_vertical_horizontal_flip";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WALL2_VERTICAL_FLIP = "wall_2_vertical_flip";
	private static String TAG_ENTITY_ATTRIBUTE_TYPE_WALL6_HORIZANTAL_FLIP = "wall_6_horizontal_flip";
	
	/**
	 * The call order is load-bearing. loadDisplaySize sets width, height, scalingFactor and the
	 * camera size that every later loader reads; createPhysicsWorld must precede the pools, which
	 * are given physicsWorld; loadLevel must precede the bird, because it fills
	 * birdStartingPosition; loadParticle reads the bird's position and scaled width, so it comes
	 * after the bird.
	 */
	@Override
	public void createScene() {
		// The HUD is created first because every HUD loader below attaches sprites and texts to it
		// and sets it on the camera.
		hud = new HUD();
		levelContext = this;
		// These lists must exist before the loaders append to them. loadLevelComplete reads
		// levelImages by index right after parsing and fills playersNames and playersScores with
		// five rows each.
		entities = new ArrayList<Entity>();
		stars = new ArrayList<>();
		levelImages = new ArrayList<>();
		playersNames = new ArrayList<>();
		playersScores = new ArrayList<>();
		// Preferences file holding the tut flag and the per-level lock flags that this class
		// writes and MainMenuScene's lock sprites reflect. MODE_PRIVATE keeps the file to this
		// app.
		preferences =  activity.getSharedPreferences("samba", Context.MODE_PRIVATE);
		loadDisplaySize();
		loadBackground();
		loadImages();
		loadPaused();
		loadLevelComplete();
		

		
		createPhysicsWorld();
		// Only records entities and the bird start from the XML for Constant.level; nothing is
		// placed in the world until update runs on the first timer tick.
		loadLevel(Constant.level);
		
		
		/*
		 * loading pools
		 */
		groundPool = GroundPool.sharedBulletPool(false,false,4,scalingFactor,resourcesManager.ground,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_GROUND);
		// Every pool receives the same scale, vertex buffer manager, this scene, shape library and
		// physics world, plus two booleans, a number and the tag string, which are passed through
		// unchanged. update is the only place in this class that takes items from or returns items
		// to these pools.
		treePool = TreePool.sharedBulletPool(false,false,0,scalingFactor,resourcesManager.tree,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_TREE);
		cloud1Pool = Cloud1Pool.sharedBulletPool(false,false,40,scalingFactor,resourcesManager.cloud1,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD1);
		cloud2Pool = Cloud2Pool.sharedBulletPool(false,false,40,scalingFactor,resourcesManager.cloud2,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD2);
		cloud3Pool = Cloud3Pool.sharedBulletPool(false,false,40,scalingFactor,resourcesManager.cloud3,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD3);
		cloud4Pool = Cloud4Pool.sharedBulletPool(false,false,40,scalingFactor,resourcesManager.cloud4,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD4);
		ground1Pool = Ground1Pool.sharedBulletPool(false,false,3,scalingFactor,resourcesManager.ground1,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_GROUND1);
		ground2Pool = Ground2Pool.sharedBulletPool(false,false,3,scalingFactor,resourcesManager.ground2,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_GROUND2);
		ground3Pool = Ground3Pool.sharedBulletPool(false,false,3,scalingFactor,resourcesManager.ground3,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_GROUND3);
		ground2FlipPool = Ground2FlipPool.sharedBulletPool(false,true,3,scalingFactor,resourcesManager.ground2,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_GROUND2FLIP);
		ground3FlipPool = Ground3FlipPool.sharedBulletPool(false,true,3,scalingFactor,resourcesManager.ground3,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_GROUND3FLIP);
		nestPool = NestPool.sharedBulletPool(false,false,100,scalingFactor,resourcesManager.nest,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_NEST);
		treeFlipPool = TreeFlipPool.sharedBulletPool(false,true,0,scalingFactor,resourcesManager.tree,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_TREEFLIP);
		woodBlackPool = WoodBlackPool.sharedBulletPool(true,false,0,scalingFactor,resourcesManager.woodblack,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WOODBLACK);
		woodPool = WoodPool.sharedBulletPool(false,false,0,scalingFactor,resourcesManager.wood,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WOOD);
		spikesPool = SpikesPool.sharedBulletPool(false,false,0,scalingFactor,resourcesManager.spikes,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_SPIKES);
		spikesFlipPool = SpikesFlipPool.sharedBulletPool(false,true,0,scalingFactor,resourcesManager.spikes,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_SPIKESFLIP);
		rockPool = RockPool.sharedBulletPool(false,false,0,scalingFactor,resourcesManager.rock,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_ROCK);
		groundFlipPool = GroundFlipPool.sharedBulletPool(true,false,0,scalingFactor,resourcesManager.ground,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_GROUNDFLIP);
		wall1Pool = Wall1Pool.sharedBulletPool(false,false,2,scalingFactor,resourcesManager.wall1,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WALL1);
		wall2Pool = Wall2Pool.sharedBulletPool(false,false,20,scalingFactor,resourcesManager.wall2,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WALL2);
		wall3Pool = Wall3Pool.sharedBulletPool(false,false,20,scalingFactor,resourcesManager.wall3,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WALL3);
		wall4Pool = Wall4Pool.sharedBulletPool(false,false,20,scalingFactor,resourcesManager.wall4,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WALL4);
		wall5Pool = Wall5Pool.sharedBulletPool(false,false,20,scalingFactor,resourcesManager.wall5,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WALL5);
		wall6Pool = Wall6Pool.sharedBulletPool(false,false,20,scalingFactor,resourcesManager.wall6,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WALL6);
		tilePool = TilePool.sharedBulletPool(false,false,10,scalingFactor,resourcesManager.tile,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_TILE);
		wall3FlipPool = Wall3FlipPool.sharedBulletPool(false,true,20,scalingFactor,resourcesManager.wall3,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WALL3FLIP);
		woodBrownPool = WoodBrownPool.sharedBulletPool(true,false,0,scalingFactor,resourcesManager.woodbrown,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WOODBROWN);
		spikesWoodPool = SpikesWoodPool.sharedBulletPool(false,false,0,scalingFactor,resourcesManager.spikeswood,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_SPIKESWOOD);
		box1Pool = Box1Pool.sharedBulletPool(false,false,5,scalingFactor,resourcesManager.box1,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_BOX1);
		box2Pool = Box2Pool.sharedBulletPool(false,false,5,scalingFactor,resourcesManager.box2,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_BOX2);
		greenPolePool = GreenPolePool.sharedBulletPool(true,false,30,scalingFactor,resourcesManager.greenpole,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_GREENPOLE);
		// bird is still null at this point, because the bird is constructed further down; the same
		// factory is called again once the bird exists.
		wormPool = WormPool.sharedBulletPool(false,false,40,scalingFactor,resourcesManager.worm,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WORM,bird);
		plant1Pool = Plant1Pool.sharedBulletPool(false,false,0,scalingFactor,resourcesManager.plant1,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_PLANT1);
		plant2Pool = Plant2Pool.sharedBulletPool(false,false,0,scalingFactor,resourcesManager.plant2,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_PLANT2);
		arrowPool = ArrowPool.sharedBulletPool(false,false,0,scalingFactor,resourcesManager.arrow,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_ARROW);
		wall6FlipPool = Wall6FlipPool.sharedBulletPool(true,false,20,scalingFactor,resourcesManager.wall6,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WALL6_HORIZANTAL_FLIP);
		wall3VerticalFlipPool = Wall3VerticalFlipPool.sharedBulletPool(true,false,20,scalingFactor,resourcesManager.wall3,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WALL3);
		greenPoleFlipPool = GreenPoleFlipPool.sharedBulletPool(true,false,30,scalingFactor,resourcesManager.greenpole,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_GREENPOLEFLIP);
		wall3VerticalHorizantalFlipPool = Wall3VerticalHorizantalFlipPool.sharedBulletPool(true,true,20,scalingFactor,resourcesManager.wall3,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WALL3);
		wall2VerticalFlipPool = Wall2VerticalFlipPool.sharedBulletPool(false,true,20,scalingFactor,resourcesManager.wall2,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WALL2_VERTICAL_FLIP);
		wall6HorizantalFlipPool = Wall6HorizantalFlipPool.sharedBulletPool(true,false,20,scalingFactor,resourcesManager.wall6,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WALL6_HORIZANTAL_FLIP);
		
		
		/*
		 * creating bird
		 */
		
		bird = new Bird(birdStartingPosition.x, birdStartingPosition.y, vbom,camera, resourcesManager.bird,engine);
		// The bird is drawn at half the level scale: on a 1600-pixel-wide screen scalingFactor is
		// 2, so the bird's scale is 1. The constructor just above reads birdStartingPosition,
		// which stays null when the level file could not be read.
		bird.setScale(scalingFactor/2f);
		// The body is built from the shape library's entry named bird and is given the sprite, so
		// the scale is set first and the body is created from the already scaled sprite.
		Body bird_Body = resourcesManager.physicsEditorShapeLibrary.createBody("bird",bird,physicsWorld);
		// Links the body to the bird; the retry paths later move bird.birdBody back to the start
		// position and zero its velocities.
		bird.createPhysics(camera, physicsWorld, bird_Body);	
		attachChild(bird);
		// Second factory call, this time with a non-null bird, and its result replaces the
		// wormPool value stored during pool setup.
		wormPool = WormPool.sharedBulletPool(false,false,40,scalingFactor,resourcesManager.worm,vbom,this,resourcesManager.physicsEditorShapeLibrary,physicsWorld,TAG_ENTITY_ATTRIBUTE_TYPE_WORM,bird);
		
		
		// Must follow the bird, because the emitter's starting point is taken from the bird's
		// position and scaled width.
		loadParticle();
	
		// A non-repeating 0.1 s TimerHandler that resets itself at the end of each callback, so it
		// fires about ten times a second while registered. Pause, crash, tutorial and level end
		// stop it by unregistering it, which also stops timetaken from growing.
		updateListner = new TimerHandler(0.1f, false, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				
				// Streams entities in or out of the world around the bird before the emitter is
				// moved for this tick.
				update();
				
				// Offset from the bird's centre to its tail: a third of its scaled width back and
				// a sixth of its scaled height down, before rotation.
				float hWidth = bird.getWidthScaled() / 3f;
	            float hHeight = bird.getHeightScaled() / 6f;
	            float _xpos = bird.getPosition().x;
	            float _ypos = bird.getPosition().y;
	            // AndEngine rotation is in degrees clockwise, so it is negated to get the
	            // counter-clockwise angle that the sin/cos rotation below expects.
	            float rad = (float) Math.toRadians(-bird.getRotation());
	            // Note: Distance between the center of the particleSystem and bird's tail
	            float bird_tail_x = -(((float) Math.cos(rad) * hWidth) - ((float) Math
	                    .sin(rad) * hHeight))
	                    + _xpos;
	            // The tail is the centre minus the offset vector (hWidth, hHeight) rotated by rad.
	            // For a bird scaled to 90 by 60, hWidth is 30 and hHeight 10: at rotation 0 the
	            // tail is (x − 30, y − 10); at rotation −90, rad is π/2 and the tail is (x + 10, y
	            // − 30).
	            float bird_tail_y = -(((float) Math.sin(rad) * hWidth) + ((float) Math
	                    .cos(rad) * hHeight))
	                    + _ypos;
	            
	           // Moving the emitter each tick keeps the feather trail attached to the tail while
	           // the bird turns.
	           emitter.setCenter(bird_tail_x, bird_tail_y);
				
				// Time is counted as 100 ms per tick rather than read from a clock, so the time
				// shown at level end is ticks × 100; ten ticks give 1,000 ms, and paused ticks
				// never count.
				timetaken = timetaken + 100;
				// Without this reset the handler would fire once and stop.
				pTimerHandler.reset();
			}
		});
		
		// Starts play; the physics world was already registered in createPhysicsWorld, so both
		// handlers now run.
		engine.registerUpdateHandler(updateListner);
		
		
	}

	HUD hud;
	Music birdSound;
	AutoParallaxBackground autoParallaxBackground;
	Sprite background;
	Sprite clouds;
	PhysicsWorld physicsWorld;
	/**
	 * Radius of the window, measured from a point ahead of the bird, inside which entities are
	 * materialised. It is taken from the camera width before loadDisplaySize resizes the camera.
	 */
	float distance;
	Bird bird;
	Sprite retryButton;
	Sprite backButton;
	Sprite pauseButton;
	Sprite pauseBG;
	Sprite pausePauseSprite;
	Sprite pauseHomeButton;
	Sprite pauseRetryButton;
	Sprite pausePlayButton;
	Sprite levelNextButton;
	Sprite levelBackbutton;
	Sprite levelRetryButton;
	ArrayList<Sprite> stars;
	ArrayList<Sprite> levelImages;
	ArrayList<Text> playersNames;
	ArrayList<Text> playersScores;
	TimerHandler updateListner;
	/**
	 * Screen size from GameActivity, not the camera size; the camera is made 1.5 times larger than
	 * this.
	 */
	float height ;
	float width ;
	/**
	 * Screen width divided by 800, applied to level coordinates, the bird and every pool; an
	 * 800-pixel-wide screen gives 1 and a 1280-pixel one 1.6.
	 */
	float scalingFactor ;
	GroundPool groundPool;
	TreePool treePool;
	Cloud1Pool cloud1Pool;
	Cloud2Pool cloud2Pool;
	Cloud3Pool cloud3Pool;
	Cloud4Pool cloud4Pool;
	Ground1Pool ground1Pool;
	Ground2Pool ground2Pool;
	Ground3Pool ground3Pool;
	Ground2FlipPool ground2FlipPool;
	Ground3FlipPool ground3FlipPool;
	NestPool nestPool;
	TreeFlipPool treeFlipPool;
	WoodBlackPool woodBlackPool;
	WoodPool woodPool;
	SpikesPool spikesPool;
	SpikesFlipPool spikesFlipPool;
	RockPool rockPool;
	GroundFlipPool groundFlipPool;
	Wall1Pool wall1Pool;
	Wall2Pool wall2Pool;
	Wall3Pool wall3Pool;
	Wall4Pool wall4Pool;
	Wall5Pool wall5Pool;
	Wall6Pool wall6Pool;
	TilePool tilePool;
	Wall3FlipPool wall3FlipPool;
	WoodBrownPool woodBrownPool;
	SpikesWoodPool spikesWoodPool;
	Box1Pool box1Pool;
	Box2Pool box2Pool;
	GreenPolePool greenPolePool;
	GreenPoleFlipPool greenPoleFlipPool;
	WormPool wormPool;
	Plant1Pool plant1Pool;
	Plant2Pool plant2Pool;
	ArrowPool arrowPool;
	Wall6FlipPool wall6FlipPool;
	Wall3VerticalFlipPool wall3VerticalFlipPool;
	Wall3VerticalHorizantalFlipPool wall3VerticalHorizantalFlipPool; 
	Wall2VerticalFlipPool wall2VerticalFlipPool;
	Wall6HorizantalFlipPool wall6HorizantalFlipPool; 
	/**
	 * One record per non-bird entity in the level file, keeping its position, type, rotation and
	 * whichever pool item is currently on screen for it.
	 */
	private ArrayList<Entity> entities;
	/**
	 * Cleared on pause, crash, level end and every exit, and set again on resume and retry; this
	 * class only writes it.
	 */
	boolean playSound = true;
	/**
	 * Worked example: a 1280 by 720 screen gives scalingFactor 1.6 and a camera of 1920 by 1080
	 * units, so the view covers 1.5 times the screen in each axis. distance is read from the
	 * camera width before camera.set changes it.
	 */
	private void loadDisplaySize() {
		
		 width  = GameActivity.screenWidth;
	     height = GameActivity.screenHeight;
	     scalingFactor = width / 800f;
	     distance = camera.getWidth()*1.2f;
		
	     // Every loader after this call reads the enlarged camera width and height; the exit paths
	     // set the camera back to the plain screen size.
	     camera.set(0, 0, width*1.5f, height*1.5f);
	}
	
	/**
	 * Sets a still background and a half-transparent cloud layer that scrolls on its own as the
	 * scene background.
	 */
	private void loadBackground() {
		
		background = new Sprite(camera.getWidth()/2, camera.getHeight()/2, resourcesManager.background, vbom) {
			
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
								
				super.preDraw(pGLState, pCamera);
				// Dithering is enabled just before each of these two large sprites draws, which
				// softens colour banding in their gradients.
				pGLState.enableDither();
				
			}
		};
		
		// Stretched to fill the camera exactly, without keeping the texture's aspect ratio.
		background.setSize(camera.getWidth(), camera.getHeight());
		
		clouds = new Sprite(camera.getWidth()/2, camera.getHeight()/2, resourcesManager.clouds, vbom) {
			
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
								
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
				
			}
		};
		
		// A single uniform scale makes the cloud texture as wide as the camera; its height grows
		// by the same factor.
		clouds.setScale(camera.getWidth()/clouds.getWidth());
		
		clouds.setAlpha(0.5f);
		
		
		// Auto scroll speed is a tenth of the camera width per second, for example 192 units per
		// second on a 1920-wide camera.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, camera.getWidth()/10);
		// Parallax factor 0 keeps the background still, while factor −1 moves the clouds at the
		// full auto speed in the negative direction.
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0, background));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-1, clouds));
		
		setBackground(autoParallaxBackground);
		
	}
	
	
	/**
	 * Reads assets/level/<level>.xml with SAX and only records data; bodies and sprites are
	 * created later by update. Only elements named entity are used, in document order, and all
	 * four attributes are required on every entry, including rotation on the bird entry, because
	 * rotation is read before the type is checked.
	 */
	private void loadLevel(final int level) {
		
		DefaultHandler defaultHandler = new DefaultHandler(){
			
			@Override
			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
		
			if(qName.equals("entity"))
			{
				// x and y must be integers; a missing attribute makes SAXUtils throw and ends
				// parsing.
				float x = SAXUtils.getIntAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_X);
				float y = SAXUtils.getIntAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_Y);
				String type = SAXUtils.getAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_TYPE);
				String rotation = SAXUtils.getAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_ROTATION);
				
				
				if(type.equals("bird"))
				{
					Log.e("","");
				}
				
				// Positions are scaled first and then flipped against a fixed 800. At
				// scalingFactor 1, y = 100 becomes 700; at scalingFactor 2 it becomes 200 and then
				// 600.
				x = x * scalingFactor;
				y = y * scalingFactor;
				
				y = 800 -y;
				
				// The bird entry only sets the start position; with several bird entries the last
				// one read wins, and with none birdStartingPosition stays null.
				if(type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_BIRD))
				{
					birdStartingPosition = new PointF(x, y);
				}else
				{					
					Entity entity = new Entity();
					entity.position = new PointF(x, y);
					entity.type = type;
					// Float.valueOf throws NumberFormatException for a non-numeric rotation, and
					// that exception is not among those caught below. Of all types, only arrows
					// use this rotation.
					entity.rotation = Float.valueOf(rotation);
					entities.add(entity);
				}
			}
			}

			@Override
			public void endElement(String uri, String localName, String qName)
					throws SAXException {
				
			}
		};
		
		// A missing file or malformed XML is printed and swallowed, and entities keep whatever was
		// read before the failure.
		SAXParserFactory spf = SAXParserFactory.newInstance();
		
		try{
			SAXParser sp = spf.newSAXParser();
			// try-with-resources closes the asset stream whether or not parsing succeeds.
			try (InputStream in =  activity.getAssets().open("level/"+level+".xml")) {
				sp.parse(in, defaultHandler);
			}
		}catch (ParserConfigurationException e)
		{
			e.printStackTrace();
		}
		 catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
	}
	
	PointF birdStartingPosition;
	
	
	/**
	 * Gravity points down the y axis and grows with screen height: a 720-pixel-tall screen gives
	 * −7.2. The second argument turns off body sleeping.
	 */
	private void createPhysicsWorld(){
		physicsWorld  = new PhysicsWorld(new Vector2(0, -height/100), false);
		
		// Contacts drive the outcome of the level; see contactListener.
		physicsWorld.setContactListener(contactListener());
		// Registering the world is what steps it each frame; unregistering it freezes every body,
		// which is how pause, crash and tutorial stops work.
		engine.registerUpdateHandler(physicsWorld);
	
	}
	
	/**
	 * Called from each timer tick on the update thread. For every entity it decides whether it is
	 * in the window and then obtains or recycles its pool item; the per-type branches differ only
	 * in the pool and Entity field they use, so a new type needs a tag, a pool, an Entity field
	 * and a branch in both halves.
	 */
	private void update ()
	{

		for (Entity entity : entities) {
			
			// While tut is still true, which is also its value when never written, the first worm
			// on screen within a tenth of the camera width of the bird (192 units on a 1920-wide
			// camera) freezes play and shows the two tutorial texts. tut is written false inside
			// the runnable, so later ticks skip this block, and the touch handler resumes play.
			if(preferences.getBoolean("tut", true))
			 {
				if(entity.worm!= null)
				{
				if((Distance.ccpDistance(entity.worm.sprite.getPosition(), bird.getPosition()) < camera.getWidth()/10))
				{
					// Deferred to the engine's runnable queue instead of unregistering the timer
					// from inside its own callback.
					engine.runOnUpdateThread(new Runnable() {
						
						@Override
						public void run() {
							engine.unregisterUpdateHandler(updateListner);
							
							engine.unregisterUpdateHandler(physicsWorld);
							
							Editor edit = preferences.edit();
							edit.putBoolean("tut", false);
							// commit writes synchronously, so the flag is stored before the texts
							// appear.
							edit.commit();
							
							tutText.setVisible(true);
							
							tutText2.setVisible(true);
						}
							
					
					});
				}
				}
				
			}
	
			
		// The window's centre lies a quarter of the camera width ahead of the bird in x. With a
		// 1920-wide camera the centre is bird.x + 480, and an entity is live while it is closer
		// than distance to that point; beyond it, its item goes back to its pool.
		if(Distance.ccpDistance(new PointF(bird.getPosition().x +(camera.getWidth()/2/2), bird.getPosition().y), entity.position ) <distance)
			{
				if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUND))
				{
					// The null checks make each branch idempotent: an entity already on screen
					// keeps its item across ticks, and one that left the window is recycled only
					// once.
					if(entity.ground == null)
					{
						entity.ground = groundPool.obtainPoolItem();
						// Box2D works in meters, so pixel positions are divided by AndEngine's
						// default ratio of 32: x = 640 becomes 20. The angle is always 0, so the
						// rotation attribute has no effect on bodies.
						entity.ground.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						// The body is moved before it is activated, so its first collisions happen
						// at the new place.
						entity.ground.body.setActive(true);
						// The connector makes the sprite follow the body on every physics step.
						physicsWorld.registerPhysicsConnector(entity.ground.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_TREE))
				{
					if(entity.tree == null)
					{
						entity.tree = treePool.obtainPoolItem();
						entity.tree.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.tree.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.tree.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD1))
				{
					if(entity.cloud1 == null)
					{
						entity.cloud1 = cloud1Pool.obtainPoolItem();
						entity.cloud1.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.cloud1.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.cloud1.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD2))
				{
					if(entity.cloud2 == null)
					{
						entity.cloud2 = cloud2Pool.obtainPoolItem();
						entity.cloud2.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.cloud2.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.cloud2.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD3))
				{
					if(entity.cloud3 == null)
					{
						entity.cloud3 = cloud3Pool.obtainPoolItem();
						entity.cloud3.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.cloud3.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.cloud3.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD4))
				{
					if(entity.cloud4 == null)
					{
						entity.cloud4 = cloud4Pool.obtainPoolItem();
						entity.cloud4.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.cloud4.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.cloud4.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUND1))
				{
					if(entity.ground1== null)
					{
						entity.ground1 = ground1Pool.obtainPoolItem();
						entity.ground1.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.ground1.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.ground1.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUND2))
				{
					if(entity.ground2== null)
					{
						entity.ground2 = ground2Pool.obtainPoolItem();
						entity.ground2.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.ground2.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.ground2.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUND3))
				{
					if(entity.ground3== null)
					{
						entity.ground3 = ground3Pool.obtainPoolItem();
						entity.ground3.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.ground3.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.ground3.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUND2FLIP))
				{
					if(entity.ground2Flip== null)
					{
						entity.ground2Flip = ground2FlipPool.obtainPoolItem();
						entity.ground2Flip.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.ground2Flip.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.ground2Flip.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUND3FLIP))
				{
					if(entity.ground3Flip== null)
					{
						entity.ground3Flip = ground3FlipPool.obtainPoolItem();
						entity.ground3Flip.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.ground3Flip.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.ground3Flip.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_NEST))
				{
					if(entity.nest== null)
					{
						entity.nest = nestPool.obtainPoolItem();
						entity.nest.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.nest.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.nest.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_TREEFLIP))
				{
					if(entity.treeFlip== null)
					{
						entity.treeFlip = treeFlipPool.obtainPoolItem();
						entity.treeFlip.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.treeFlip.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.treeFlip.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WOODBLACK))
				{
					if(entity.woodBlack== null)
					{
						entity.woodBlack = woodBlackPool.obtainPoolItem();
						entity.woodBlack.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.woodBlack.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.woodBlack.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WOOD))
				{
					if(entity.wood== null)
					{
						entity.wood = woodPool.obtainPoolItem();
						entity.wood.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wood.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wood.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_SPIKES))
				{
					if(entity.spikes== null)
					{
						entity.spikes = spikesPool.obtainPoolItem();
						entity.spikes.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.spikes.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.spikes.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_SPIKESFLIP))
				{
					if(entity.spikesFlip== null)
					{
						entity.spikesFlip = spikesFlipPool.obtainPoolItem();
						entity.spikesFlip.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.spikesFlip.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.spikesFlip.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_ROCK))
				{
					if(entity.rock== null)
					{
						entity.rock = rockPool.obtainPoolItem();
						entity.rock.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.rock.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.rock.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUNDFLIP))
				{
					if(entity.groundFlip== null)
					{
						entity.groundFlip = groundFlipPool.obtainPoolItem();
						entity.groundFlip.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.groundFlip.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.groundFlip.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL1))
				{
					if(entity.wall1== null)
					{
						entity.wall1 = wall1Pool.obtainPoolItem();
						entity.wall1.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wall1.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wall1.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL2))
				{
					if(entity.wall2== null)
					{
						entity.wall2 = wall2Pool.obtainPoolItem();
						entity.wall2.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wall2.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wall2.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL3))
				{
					if(entity.wall3== null)
					{
						entity.wall3 = wall3Pool.obtainPoolItem();
						entity.wall3.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wall3.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wall3.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL4))
				{
					if(entity.wall4== null)
					{
						entity.wall4 = wall4Pool.obtainPoolItem();
						entity.wall4.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wall4.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wall4.physicsConnector);
					}
					
				}
				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL5))
				{
					if(entity.wall5== null)
					{
						entity.wall5 = wall5Pool.obtainPoolItem();
						entity.wall5.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wall5.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wall5.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL6))
				{
					if(entity.wall6== null)
					{
						entity.wall6 = wall6Pool.obtainPoolItem();
						entity.wall6.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wall6.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wall6.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_TILE))
				{
					// Tiles set the sprite position directly and register no physics connector, so
					// the sprite stays where it is put while the body is only moved and activated.
					if(entity.tile== null)
					{
						entity.tile = tilePool.obtainPoolItem();
						entity.tile.sprite.setPosition(entity.position.x, entity.position.y);
						entity.tile.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.tile.body.setActive(true);
					}
					
				}
				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL3FLIP))
				{
					if(entity.wall3Flip== null)
					{
						entity.wall3Flip = wall3FlipPool.obtainPoolItem();
						entity.wall3Flip.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wall3Flip.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wall3Flip.physicsConnector);
					}
					
				}
				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WOODBROWN))
				{
					if(entity.woodBrown== null)
					{
						entity.woodBrown = woodBrownPool.obtainPoolItem();
						entity.woodBrown.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.woodBrown.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.woodBrown.physicsConnector);
					}
					
				}
				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_SPIKESWOOD))
				{
					if(entity.spikesWood== null)
					{
						entity.spikesWood = spikesWoodPool.obtainPoolItem();
						entity.spikesWood.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.spikesWood.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.spikesWood.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_BOX1))
				{
					if(entity.box1== null)
					{
						entity.box1 = box1Pool.obtainPoolItem();
						entity.box1.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.box1.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.box1.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_BOX2))
				{
					if(entity.box2== null)
					{
						entity.box2 = box2Pool.obtainPoolItem();
						entity.box2.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.box2.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.box2.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GREENPOLE))
				{
					if(entity.greenPole== null)
					{
						entity.greenPole = greenPolePool.obtainPoolItem();
						entity.greenPole.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.greenPole.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.greenPole.physicsConnector);
					}
					
				}
				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WORM))
				{
					// Worms have no body here: the sprite is placed and shown, and the tutorial
					// check above and the retry paths act on entity.worm's sprite.
					if(entity.worm== null)
					{
						entity.worm = wormPool.obtainPoolItem();
						entity.worm.sprite.setPosition(entity.position.x, entity.position.y);
						
						entity.worm.sprite.setVisible(true) ;
					}
					
				}

				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_PLANT1))
				{
					if(entity.plant1== null)
					{
						entity.plant1 = plant1Pool.obtainPoolItem();
						entity.plant1.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.plant1.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.plant1.physicsConnector);
					}
					
				}

				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_PLANT2))
				{
					if(entity.plant2== null)
					{
						entity.plant2 = plant2Pool.obtainPoolItem();
						entity.plant2.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.plant2.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.plant2.physicsConnector);
					}
					
				}


				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL6FLIP))
				{
					if(entity.wall6Flip== null)
					{
						entity.wall6Flip = wall6FlipPool.obtainPoolItem();
						entity.wall6Flip.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wall6Flip.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wall6Flip.physicsConnector);
					}
					
				}

				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL3VERTICALFLIP))
				{
					if(entity.wall3VerticalFlip== null)
					{
						entity.wall3VerticalFlip = wall3VerticalFlipPool.obtainPoolItem();
						// Like tiles, this type also places its sprite directly before moving the
						// body, but it then registers the connector as the other body types do.
						entity.wall3VerticalFlip.sprite.setPosition(entity.position.x, entity.position.y);
						entity.wall3VerticalFlip.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wall3VerticalFlip.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wall3VerticalFlip.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GREENPOLEFLIP))
				{
					if(entity.greenPoleFlip== null)
					{
						entity.greenPoleFlip = greenPoleFlipPool.obtainPoolItem();
						entity.greenPoleFlip.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.greenPoleFlip.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.greenPoleFlip.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL3_VERTICAL_HORIZANTAL_FLIP))
				{
					if(entity.wall3VerticalHorizantalFlip== null)
					{
						entity.wall3VerticalHorizantalFlip = wall3VerticalHorizantalFlipPool.obtainPoolItem();
						entity.wall3VerticalHorizantalFlip.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wall3VerticalHorizantalFlip.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wall3VerticalHorizantalFlip.physicsConnector);
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL2_VERTICAL_FLIP))
				{
					if(entity.wall2VerticalFlip== null)
					{
						entity.wall2VerticalFlip = wall2VerticalFlipPool.obtainPoolItem();
						entity.wall2VerticalFlip.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wall2VerticalFlip.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wall2VerticalFlip.physicsConnector);
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL6_HORIZANTAL_FLIP))
				{
					if(entity.wall6HorizantalFlip== null)
					{
						entity.wall6HorizantalFlip = wall6HorizantalFlipPool.obtainPoolItem();
						entity.wall6HorizantalFlip.body.setTransform(entity.position.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, entity.position.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
						entity.wall6HorizantalFlip.body.setActive(true);
						physicsWorld.registerPhysicsConnector(entity.wall6HorizantalFlip.physicsConnector);
					}
					
				}

				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_ARROW))
				{
					if(entity.arrow== null)
					{
						entity.arrow = arrowPool.obtainPoolItem();
						// Arrows are sprite-only and are the only type that applies the rotation
						// attribute, negated, so a level-file rotation of 45 becomes −45.
						entity.arrow.sprite.setPosition(entity.position.x, entity.position.y);
						entity.arrow.sprite.setRotation(-entity.rotation);
					}
					
				}
				// Runs for each in-window entity on every tick, re-sorting this scene's children
				// by z-index so that newly obtained items draw in order and the particle system
				// stays behind them.
				sortChildren();
				
			}else
			{
				// Outside the window the item returns to its pool and the field is cleared, so the
				// next entry into the window obtains a fresh item with a fresh transform.
				if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUND))
				{
					if(entity.ground != null)
					{
						groundPool.recyclePoolItem(entity.ground);
						entity.ground = null;
					}
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_TREE))
				{
					if(entity.tree != null)
					{
						treePool.recyclePoolItem(entity.tree);
						entity.tree = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD1))
				{
					if(entity.cloud1 != null)
					{
						cloud1Pool.recyclePoolItem(entity.cloud1);
						entity.cloud1 = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD2))
				{
					if(entity.cloud2 != null)
					{
						cloud2Pool.recyclePoolItem(entity.cloud2);
						entity.cloud2 = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD3))
				{
					if(entity.cloud3 != null)
					{
						cloud3Pool.recyclePoolItem(entity.cloud3);
						entity.cloud3 = null;
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_CLOUD4))
				{
					if(entity.cloud4 != null)
					{
						cloud4Pool.recyclePoolItem(entity.cloud4);
						entity.cloud4 = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUND1))
				{
					if(entity.ground1!= null)
					{
						ground1Pool.recyclePoolItem(entity.ground1);
						entity.ground1 = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUND2))
				{
					if(entity.ground2!= null)
					{
						ground2Pool.recyclePoolItem(entity.ground2);
						entity.ground2 = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUND3))
				{
					if(entity.ground3!= null)
					{
						ground3Pool.recyclePoolItem(entity.ground3);
						entity.ground3 = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUND2FLIP))
				{
					if(entity.ground2Flip!= null)
					{
						ground2FlipPool.recyclePoolItem(entity.ground2Flip);
						entity.ground2Flip  = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUND3FLIP))
				{
					if(entity.ground3Flip!= null)
					{
						ground3FlipPool.recyclePoolItem(entity.ground3Flip);
						entity.ground3Flip = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_NEST))
				{
					if(entity.nest!= null)
					{
						nestPool.recyclePoolItem(entity.nest);
						entity.nest = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_TREEFLIP))
				{
					if(entity.treeFlip!= null)
					{
						treeFlipPool.recyclePoolItem(entity.treeFlip);
						entity.treeFlip = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WOODBLACK))
				{
					if(entity.woodBlack!= null)
					{
						woodBlackPool.recyclePoolItem(entity.woodBlack);
						entity.woodBlack = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WOOD))
				{
					if(entity.wood!= null)
					{
						woodPool.recyclePoolItem(entity.wood);
						entity.wood = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_SPIKES))
				{
					if(entity.spikes!= null)
					{
						spikesPool.recyclePoolItem(entity.spikes);
						entity.spikes = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_SPIKESFLIP))
				{
					if(entity.spikesFlip!= null)
					{
						spikesFlipPool.recyclePoolItem(entity.spikesFlip);
						entity.spikesFlip = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_ROCK))
				{
					if(entity.rock!= null)
					{
						rockPool.recyclePoolItem(entity.rock);
						entity.rock = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GROUNDFLIP))
				{
					if(entity.groundFlip!= null)
					{
						groundFlipPool.recyclePoolItem(entity.groundFlip);
						entity.groundFlip = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL1))
				{
					if(entity.wall1!= null)
					{
						wall1Pool.recyclePoolItem(entity.wall1);
						entity.wall1 = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL2))
				{
					if(entity.wall2!= null)
					{
						wall2Pool.recyclePoolItem(entity.wall2);
						entity.wall2 = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL3))
				{
					if(entity.wall3!= null)
					{
						wall3Pool.recyclePoolItem(entity.wall3);
						entity.wall3 = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL4))
				{
					if(entity.wall4!= null)
					{
						wall4Pool.recyclePoolItem(entity.wall4);
						entity.wall4 = null;
						
					}
					
				}
				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL5))
				{
					if(entity.wall5!= null)
					{
						wall5Pool.recyclePoolItem(entity.wall5);
						entity.wall5 = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL6))
				{
					if(entity.wall6!= null)
					{
						wall6Pool.recyclePoolItem(entity.wall6);
						entity.wall6 = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_TILE))
				{
					if(entity.tile!= null)
					{
						tilePool.recyclePoolItem(entity.tile);
						entity.tile = null;
					}
					
				}
				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL3FLIP))
				{
					if(entity.wall3Flip!= null)
					{
						wall3FlipPool.recyclePoolItem(entity.wall3Flip);
						 entity.wall3Flip = null;
						
					}
					
				}
				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WOODBROWN))
				{
					if(entity.woodBrown!= null)
					{
						woodBrownPool.recyclePoolItem(entity.woodBrown);
						entity.woodBrown = null;
						
					}
					
				}
				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_SPIKESWOOD))
				{
					if(entity.spikesWood!= null)
					{
						spikesWoodPool.recyclePoolItem(entity.spikesWood);
						entity.spikesWood = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_BOX1))
				{
					if(entity.box1!= null)
					{
						box1Pool.recyclePoolItem(entity.box1);
						entity.box1 = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_BOX2))
				{
					if(entity.box2!= null)
					{
						box2Pool.recyclePoolItem(entity.box2);
						entity.box2= null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GREENPOLE))
				{
					if(entity.greenPole!= null)
					{
						greenPolePool.recyclePoolItem(entity.greenPole);
						entity.greenPole = null;
						
					}
					
				}
				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WORM))
				{
					// A recycled worm leaves entity.worm null, so the retry paths that re-show
					// worm sprites only reach worms that are currently in the window.
					if(entity.worm!= null)
					{
						wormPool.recyclePoolItem(entity.worm);
						entity.worm = null;
						
					}
					
				}

				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_PLANT1))
				{
					if(entity.plant1!= null)
					{
						plant1Pool.recyclePoolItem(entity.plant1);
						entity.plant1= null;
						
					}
					
				}

				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_PLANT2))
				{
					if(entity.plant2!= null)
					{
						plant2Pool.recyclePoolItem(entity.plant2);
						entity.plant2= null;
						
					}
					
				}

				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL6FLIP))
				{
					if(entity.wall6Flip!= null)
					{
						wall6FlipPool.recyclePoolItem(entity.wall6Flip);
						entity.wall6Flip = null;
						
					}
					
				}

				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL3VERTICALFLIP))
				{
					if(entity.wall3VerticalFlip!= null)
					{
						wall3VerticalFlipPool.recyclePoolItem(entity.wall3VerticalFlip);
						entity.wall3VerticalFlip = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_GREENPOLEFLIP))
				{
					if(entity.greenPoleFlip!= null)
					{
						greenPoleFlipPool.recyclePoolItem(entity.greenPoleFlip);
						entity.greenPoleFlip = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL3_VERTICAL_HORIZANTAL_FLIP))
				{
					if(entity.wall3VerticalHorizantalFlip!= null)
					{
						wall3VerticalHorizantalFlipPool.recyclePoolItem(entity.wall3VerticalHorizantalFlip);
						entity.wall3VerticalHorizantalFlip = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL2_VERTICAL_FLIP))
				{
					if(entity.wall2VerticalFlip!= null)
					{
						wall2VerticalFlipPool.recyclePoolItem(entity.wall2VerticalFlip);
						entity.wall2VerticalFlip = null;
						
					}
					
				}else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_WALL6_HORIZANTAL_FLIP))
				{
					if(entity.wall6HorizantalFlip!= null)
					{
						wall6HorizantalFlipPool.recyclePoolItem(entity.wall6HorizantalFlip);
						entity.wall6HorizantalFlip = null;
						
					}
					
				}
				else if(entity.type.equals(TAG_ENTITY_ATTRIBUTE_TYPE_ARROW))
				{
					if(entity.arrow!= null)
					{
						arrowPool.recyclePoolItem(entity.arrow);
						entity.arrow = null;
						
					}
					
				}
			}
			
		}
	}
	
	
	/**
	 * Leaves the level for the menu: hides every HUD element, clears the static pool instances,
	 * stops both update handlers, loads the menu scene and puts the camera back to screen size
	 * with no chase target.
	 */
	@Override
	public void onBackKeyPressed() {
		
		System.gc();
		
		taptofly.setVisible(false);
		
		pauseButton.setVisible(false);
		pauseBG.setVisible(false);
		pausePauseSprite.setVisible(false);
		pauseHomeButton.setVisible(false);
		pauseRetryButton.setVisible(false);
		pausePlayButton.setVisible(false);
		retryButton.setVisible(false);
		backButton.setVisible(false);
		
		wormCatchScore.setVisible(false);
		wormCatchText.setVisible(false);
		timeTakenScore.setVisible(false);
		timeTakenText.setVisible(false);
		retryScore.setVisible(false);
		retryText.setVisible(false);
		totalScoreText.setVisible(false);
		levelNextButton.setVisible(false);
		levelBackbutton.setVisible(false);
		levelRetryButton.setVisible(false);
		
		// Results-panel sprites and the leaderboard rows are hidden too, so none of them remain on
		// the HUD after leaving.
		for (Sprite sprite : stars) {
			
			sprite.setVisible(false);
		}
		
		for (Sprite sprite : levelImages) {
			
			sprite.setVisible(false);
		}
		
		for (Text text : playersNames) {
			
			text.setVisible(false);
		}
		
		for (Text text : playersScores) {
			
			text.setVisible(false);
		}
		
		// Each pool class holds a static instance; nulling them removes this scene's pools from
		// those static fields. The same block appears in every exit path of this class.
		Box1Pool.instance = null;
		Box2Pool.instance = null;
		Cloud1Pool.instance = null;
		Cloud2Pool.instance = null;
		Cloud3Pool.instance = null;
		Cloud4Pool.instance = null;
		GreenPoleFlipPool.instance = null;
		GreenPolePool.instance = null;
		Ground1Pool.instance = null;
		Ground2FlipPool.instance = null;
		Ground2Pool.instance = null;
		Ground3FlipPool.instance = null;
		Ground3Pool.instance = null;
		GroundFlipPool.instance = null;
		GroundPool.instance = null;
		GreenPolePool.instance = null;
		NestPool.instance = null;
		Plant1Pool.instance = null;
		Plant2Pool.instance = null;
		RockPool.instance = null;
		SpikesFlipPool.instance = null;
		SpikesPool.instance = null;
		SpikesWoodPool.instance = null;
		TilePool.instance = null;
		TreeFlipPool.instance = null;
		TreePool.instance = null;
		Wall1Pool.instance = null;
		Wall2Pool.instance = null;
		Wall2VerticalFlipPool.instance = null;
		Wall3FlipPool.instance = null;
		Wall3Pool.instance = null;
		Wall3VerticalFlipPool.instance = null;
		Wall3VerticalHorizantalFlipPool.instance = null;
		Wall4Pool.instance = null;
		Wall5Pool.instance = null;
		Wall6FlipPool.instance = null;
		Wall6HorizantalFlipPool.instance = null;
		Wall6Pool.instance = null;
		WoodBlackPool.instance = null;
		WoodBrownPool.instance = null;
		WoodPool.instance = null;
		WormPool.instance = null;
		
		// Stopping the timer and the world ends entity streaming, time counting and physics for
		// this scene.
		engine.unregisterUpdateHandler(updateListner);
		engine.unregisterUpdateHandler(physicsWorld);
        SceneManager.getInstance().loadMenuScene(engine);
        
        // Undoes the 1.5 times camera size from loadDisplaySize and stops the camera following
        // anything.
        camera.setChaseEntity(null);
    	camera.set(0,0, width, height);
    	
    	playSound = false;
    	
	}

	@Override
	public SceneManager.SceneType getSceneType() {return null;}

	@Override
	public void disposeScene() {}
	
	
	/**
	 * Scene touches steer the bird: holding sets accelarate and spawns feathers, and releasing
	 * clears it, spins the body slowly and stops feathers. A visible pausePlayButton means the
	 * pause menu is open, so bird input is ignored then. Returns true, so the event counts as
	 * handled.
	 */
	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			if(!pausePlayButton.isVisible())
			{
			bird.accelarate = true;
			particleSystem.setParticlesSpawnEnabled(true);
			}
			
			// The first touch of the level hides the tap prompt; later touches find it already
			// hidden.
			if(taptofly.getVisible())
			 {
				taptofly.setVisible(false);
			 }
			 
			 // Resumes after the tutorial freeze: only once tut is false and tutText is still
			 // visible, so exactly the first tap after the freeze restarts both handlers and hides
			 // the two texts.
			 if(!preferences.getBoolean("tut", true))
			 	{
				 if(tutText.getVisible())
				 	{
					 
					 engine.registerUpdateHandler(updateListner);
					 engine.registerUpdateHandler(physicsWorld);
					
					 tutText.setVisible(false);
					 tutText2.setVisible(false);
					 
				 	}
			 	}
			
			break;
			
		case TouchEvent.ACTION_UP:
			
			if(!pausePlayButton.isVisible())
			{
				
				bird.accelarate = false;
			// On release the body gets an angular velocity of −0.5 rad/s, which in Box2D's
			// counter-clockwise-positive convention turns the bird slowly clockwise.
			bird.birdBody.setAngularVelocity(-0.5f);
			
			particleSystem.setParticlesSpawnEnabled(false);
			
			}
			
			break;

		default:
			break;
		}
		
		return true;
	}
	
	/**
	 * Builds the pause menu from assets/level/paused.xml: background, title, retry, home and play
	 * buttons start hidden, and the pause button starts visible. Positions are flipped against 720
	 * and scaled by camera width / 1200; on a 1920-wide camera the factor is 1.6, so y = 100
	 * becomes 620 and then 992.
	 */
	private void loadPaused(){
		
		
		
		DefaultHandler defaultHandler = new DefaultHandler(){
			
			@Override
			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
		
			if(qName.equals("entity"))
			{
				float x = SAXUtils.getIntAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_X);
				float y = SAXUtils.getIntAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_Y);
				String type = SAXUtils.getAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_TYPE);
							
				y = 720 - y;
				
				x = x * (camera.getWidth()/1200);
				y = y * (camera.getWidth()/1200);
				
				if(type.equals("gameover_bg"))
				{
					pauseBG = new Sprite(x, y, resourcesManager.levelCompletedBG, vbom);
					
					// The background is drawn at two thirds of the button scale, 1.6 / 1.5 ≈ 1.07
					// on a 1920-wide camera.
					pauseBG.setScale((camera.getWidth()/1200)/1.5f);
					pauseBG.setVisible(false);
					hud.attachChild(pauseBG);
					// setHUD is repeated after each attach and sets the same hud object each time.
					camera.setHUD(hud);
						
										
				}else if(type.equals("paused"))
				{
					pausePauseSprite = new Sprite(x, y, resourcesManager.pauseFont, vbom);
					
					pausePauseSprite.setScale(camera.getWidth()/1200);
					pausePauseSprite.setVisible(false);
					hud.attachChild(pausePauseSprite);
					camera.setHUD(hud);
				}else if(type.equals("retry_button"))
				{
					
					pauseRetryButton = new Sprite(x, y, resourcesManager.retryButton, vbom) {
						
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
							
							// Touch areas stay registered while hidden, so each button handler
							// first checks its own visibility; that check is what keeps a hidden
							// button inert.
							if(pauseRetryButton.getVisible())
							{
								
							switch (pSceneTouchEvent.getAction())
							{
							case TouchEvent.ACTION_UP:
								
								// Pause-menu retry: resets worms and wormText, re-shows worms
								// still in the window, hides the menu and puts the bird back at
								// its start with no linear or angular velocity before play
								// restarts. retryCount and timetaken are left as they were.
								worms	 = 0;
								
								for (Entity entity : entities) 
		
								{
									if(entity.worm!= null)
										{
											entity.worm.sprite.setVisible(true);
										}
								}
								
								wormText.setText("0/3");
								 pauseButton.setVisible(true);
								 pauseBG.setVisible(false);
								 pausePauseSprite.setVisible(false);
								 pauseHomeButton.setVisible(false);
								 pauseRetryButton.setVisible(false);
								 pausePlayButton.setVisible(false);
								 // Start position converted from pixels to meters, with angle 0.
								 bird.birdBody.setTransform(birdStartingPosition.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, birdStartingPosition.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
								 bird.birdBody.setLinearVelocity(0, 0);
								 bird.birdBody.setAngularVelocity(0);
								 // Both handlers have to be registered again because the pause
								 // button unregistered them.
								 engine.registerUpdateHandler(updateListner);
								 engine.registerUpdateHandler(physicsWorld);
								 
								 playSound = true;
								
								break;

							default:
								break;
							}
							}
							
							
							
							// The handled flag is whatever Sprite's default onAreaTouched returns.
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						}
					};
					pauseRetryButton.setScale(camera.getWidth()/1200);
					pauseRetryButton.setVisible(false);
					hud.attachChild(pauseRetryButton);
					camera.setHUD(hud);
					hud.registerTouchArea(pauseRetryButton);
				}else if(type.equals("home_button"))
				{
					
					pauseHomeButton = new Sprite(x, y, resourcesManager.homeButton, vbom){
						
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
							
							
							// Home from the pause menu follows the same exit steps as the back
							// key, apart from hiding the results panel.
							if(pauseHomeButton.getVisible())
							{
							
							switch (pSceneTouchEvent.getAction())
							{
							case TouchEvent.ACTION_UP:
								
								 if(pauseHomeButton.isVisible())
								 {
									 pauseButton.setVisible(false);
									 pauseBG.setVisible(false);
									 pausePauseSprite.setVisible(false);
									 pauseHomeButton.setVisible(false);
									 pauseRetryButton.setVisible(false);
									 pausePlayButton.setVisible(false);
									 	
									 System.gc();
									 
									 Box1Pool.instance = null;
										Box2Pool.instance = null;
										Cloud1Pool.instance = null;
										Cloud2Pool.instance = null;
										Cloud3Pool.instance = null;
										Cloud4Pool.instance = null;
										GreenPoleFlipPool.instance = null;
										GreenPolePool.instance = null;
										Ground1Pool.instance = null;
										Ground2FlipPool.instance = null;
										Ground2Pool.instance = null;
										Ground3FlipPool.instance = null;
										Ground3Pool.instance = null;
										GroundFlipPool.instance = null;
										GroundPool.instance = null;
										GreenPolePool.instance = null;
										NestPool.instance = null;
										Plant1Pool.instance = null;
										Plant2Pool.instance = null;
										RockPool.instance = null;
										SpikesFlipPool.instance = null;
										SpikesPool.instance = null;
										SpikesWoodPool.instance = null;
										TilePool.instance = null;
										TreeFlipPool.instance = null;
										TreePool.instance = null;
										Wall1Pool.instance = null;
										Wall2Pool.instance = null;
										Wall2VerticalFlipPool.instance = null;
										Wall3FlipPool.instance = null;
										Wall3Pool.instance = null;
										Wall3VerticalFlipPool.instance = null;
										Wall3VerticalHorizantalFlipPool.instance = null;
										Wall4Pool.instance = null;
										Wall5Pool.instance = null;
										Wall6FlipPool.instance = null;
										Wall6HorizantalFlipPool.instance = null;
										Wall6Pool.instance = null;
										WoodBlackPool.instance = null;
										WoodBrownPool.instance = null;
										WoodPool.instance = null;
										WormPool.instance = null;
									
								        engine.unregisterUpdateHandler(updateListner);
								        engine.unregisterUpdateHandler(physicsWorld);
								
								        SceneManager.getInstance().loadMenuScene(engine);
								        
								        camera.setChaseEntity(null);
								    	camera.set(0,0, width, height);
								    	
								    	playSound = false;
								  	
								 }
								
								break;

							default:
								break;
							}
							}
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						}
					};
					pauseHomeButton.setScale(camera.getWidth()/1200);
					pauseHomeButton.setVisible(false);
					hud.attachChild(pauseHomeButton);
					camera.setHUD(hud);
					hud.registerTouchArea(pauseHomeButton);
				}else if(type.equals("play_button"))
				{
					// Resume: hides the pause menu, shows the pause button and registers the world
					// and timer again; the bird keeps the position and velocity it had when
					// paused, because the world was only unregistered, not reset.
					pausePlayButton = new Sprite(x, y, resourcesManager.playButton, vbom){
						
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
							
							
							if(pausePlayButton.getVisible())
							{
							switch (pSceneTouchEvent.getAction())
							{
							case TouchEvent.ACTION_UP:
								
								pauseButton.setVisible(true);
								pauseBG.setVisible(false);
								pausePauseSprite.setVisible(false);
								pauseHomeButton.setVisible(false);
								pauseRetryButton.setVisible(false);
								pausePlayButton.setVisible(false);
								
								engine.registerUpdateHandler(physicsWorld);
								engine.registerUpdateHandler(updateListner);
								
								playSound = true;
								
								break;

							default:
								break;
							}
							}
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						}
					};
					pausePlayButton.setScale(camera.getWidth()/1200);
					pausePlayButton.setVisible(false);
					hud.attachChild(pausePlayButton);
					camera.setHUD(hud);
					hud.registerTouchArea(pausePlayButton);
				}else if(type.equals("paused_button"))
				{
					// The pause button ignores the XML position and is pinned to the camera's
					// top-right corner through anchor (1, 1).
					pauseButton = new Sprite(camera.getWidth(), camera.getHeight(), resourcesManager.PauseButton, vbom)
					{
						
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
							
							if(pauseButton.isVisible())
							{
							switch (pSceneTouchEvent.getAction())
							{
							case TouchEvent.ACTION_DOWN:
								
								// Pressing the pause button stops feather spawning before the
								// release opens the menu.
								particleSystem.setParticlesSpawnEnabled(false);
								
								break;
							case TouchEvent.ACTION_UP:
								if(pauseButton.isVisible())
								{
								// Pausing is only unregistering the timer and the world, so entity
								// streaming, time counting and physics stop together.
								engine.unregisterUpdateHandler(updateListner);
								
								engine.unregisterUpdateHandler(physicsWorld);
								
								playSound = false;
								pauseButton.setVisible(false);
								pauseBG.setVisible(true);
								pausePauseSprite.setVisible(true);
								pauseHomeButton.setVisible(true);
								pauseRetryButton.setVisible(true);
								pausePlayButton.setVisible(true);
								
								}
								
								
								
								break;

							default:
								break;
							}
							}
							
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						}
						
					};
					pauseButton.setAnchorCenter(1, 1);
					pauseButton.setScale(camera.getWidth()/1200);
					pauseButton.setVisible(true);
					hud.attachChild(pauseButton);
					camera.setHUD(hud);
					hud.registerTouchArea(pauseButton);
				}
				
			}
			}

			@Override
			public void endElement(String uri, String localName, String qName)
					throws SAXException {}
		};
		
		SAXParserFactory spf = SAXParserFactory.newInstance();
		
		try{
			SAXParser sp = spf.newSAXParser();
			try (InputStream in =  activity.getAssets().open("level/paused.xml")) {
				sp.parse(in, defaultHandler);
			}
		}catch (ParserConfigurationException e)
		{
			e.printStackTrace();
		}
		 catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
	}
	
	/**
	 * Builds the results panel from assets/level/levelcompleted.xml, then creates the score texts,
	 * the level label, the worm counter, five leaderboard rows and the tutorial texts. Panel
	 * positions are flipped against 720 and scaled by camera height / 720; on a 1080-tall camera
	 * the factor is 1.5, so y = 100 becomes 930.
	 */
	private void loadLevelComplete() {
		
		DefaultHandler defaultHandler = new DefaultHandler(){
			
			@Override
			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
		
			if(qName.equals("entity"))
			{
				float x = SAXUtils.getIntAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_X);
				float y = SAXUtils.getIntAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_Y);
				String type = SAXUtils.getAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_TYPE);
							
				y = 720 - y;
				
				x = x * (camera.getHeight()/720);
				y = y * (camera.getHeight()/720);
				
				if(type.equals("level_completed_bg"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.levelCompletedBg, vbom);	
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					camera.setHUD(hud);							
					
					// levelImages is filled in the document order of the image entries; the text
					// setup below reads it by index (2, 3, 5, 6, 9, 10, 12 and 13 to 17), so the
					// file must list at least 18 such images in the expected order or get()
					// throws.
					levelImages.add(sprite);
				}
				else if(type.equals("top_players_bg"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.topPlayersBg, vbom);	
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					camera.setHUD(hud);
					levelImages.add(sprite);
				}else if(type.equals("back_button"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.levelbackButton, vbom)
					{
						
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
							
							// This button and the other two results buttons act only while
							// visible, which is only between the nest hit's delayed callback and
							// the next tap on one of them.
							if(levelBackbutton.getVisible())
							{
							switch (pSceneTouchEvent.getAction()) {
							case TouchEvent.ACTION_DOWN:
								
								// Press feedback: a 0.05 s grow by 0.5, then a 0.05 s shrink built
								// from the scale read when the grow ends. From 1.5 the button goes
								// to 2.0 and back to 1.5.
								levelBackbutton.registerEntityModifier(new ScaleModifier(0.05f, levelBackbutton.getScaleX(), levelBackbutton.getScaleX()+0.5f, new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											final IEntity pItem) {
										
										Sprite sprite = (Sprite) pItem;
										
										 sprite.registerEntityModifier(new ScaleModifier(0.05f, levelBackbutton.getScaleX(), levelBackbutton.getScaleX()-0.5f, new IEntityModifier.IEntityModifierListener() {

											@Override
											public void onModifierFinished(
													IModifier<IEntity> pModifier,
													IEntity pItem) {
												
											}

											@Override
											public void onModifierStarted(
													IModifier<IEntity> pModifier,
													IEntity pItem) {
												
												
											}
										}));
										
										
									}

									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {}
								}));
								
								
								break;
							case TouchEvent.ACTION_UP:
								
								 // Results back button: hides the panel, resets worms, retryCount
								 // and timetaken, clears the pool instances, stops both handlers
								 // and returns to the menu with the camera reset.
								 for (Text text : playersNames) {
										
										text.setVisible(false);
									}
									
									for (Text text : playersScores) {
										
										text.setVisible(false);
									}
									
									
									wormCatchScore.setVisible(false);
									wormCatchText.setVisible(false);
									timeTakenScore.setVisible(false);
									timeTakenText.setVisible(false);
									retryScore.setVisible(false);
									retryText.setVisible(false);
									totalScoreText.setVisible(false);
									levelNextButton.setVisible(false);
									levelBackbutton.setVisible(false);
									levelRetryButton.setVisible(false);
									
									for (Sprite sprite : stars) {
										
										sprite.setVisible(false);
									}
									
									for (Sprite sprite : levelImages) {
										
										sprite.setVisible(false);
									}
									
									
									worms = 0;
									retryCount = 0;
									timetaken  = 0;
									
									
									System.gc();
									 
									 Box1Pool.instance = null;
										Box2Pool.instance = null;
										Cloud1Pool.instance = null;
										Cloud2Pool.instance = null;
										Cloud3Pool.instance = null;
										Cloud4Pool.instance = null;
										GreenPoleFlipPool.instance = null;
										GreenPolePool.instance = null;
										Ground1Pool.instance = null;
										Ground2FlipPool.instance = null;
										Ground2Pool.instance = null;
										Ground3FlipPool.instance = null;
										Ground3Pool.instance = null;
										GroundFlipPool.instance = null;
										GroundPool.instance = null;
										GreenPolePool.instance = null;
										NestPool.instance = null;
										Plant1Pool.instance = null;
										Plant2Pool.instance = null;
										RockPool.instance = null;
										SpikesFlipPool.instance = null;
										SpikesPool.instance = null;
										SpikesWoodPool.instance = null;
										TilePool.instance = null;
										TreeFlipPool.instance = null;
										TreePool.instance = null;
										Wall1Pool.instance = null;
										Wall2Pool.instance = null;
										Wall2VerticalFlipPool.instance = null;
										Wall3FlipPool.instance = null;
										Wall3Pool.instance = null;
										Wall3VerticalFlipPool.instance = null;
										Wall3VerticalHorizantalFlipPool.instance = null;
										Wall4Pool.instance = null;
										Wall5Pool.instance = null;
										Wall6FlipPool.instance = null;
										Wall6HorizantalFlipPool.instance = null;
										Wall6Pool.instance = null;
										WoodBlackPool.instance = null;
										WoodBrownPool.instance = null;
										WoodPool.instance = null;
										WormPool.instance = null;
									
									        engine.unregisterUpdateHandler(updateListner);
									        engine.unregisterUpdateHandler(physicsWorld);
									        
									        SceneManager.getInstance().loadMenuScene(engine);
									        
									        camera.setChaseEntity(null);
									    	camera.set(0,0, width, height);
									    	
									    	playSound = false;
				
								break;
							}
							}
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						}
					};
					
					
				
					// The back button's texture is drawn mirrored horizontally.
					sprite.setFlipped(true, false);
					sprite.setVisible(false);
					sprite.setScale(camera.getHeight()/720);
					
					hud.attachChild(sprite);
					hud.registerTouchArea(sprite);
					camera.setHUD(hud);
			
					levelBackbutton = sprite;
				}else if(type.equals("retry_button_lc"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.levelretrybutton, vbom)
					{
						
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
							
							if(levelRetryButton.getVisible())
							{
							switch (pSceneTouchEvent.getAction()) {
							case TouchEvent.ACTION_DOWN:
								
								levelRetryButton.registerEntityModifier(new ScaleModifier(0.05f, levelRetryButton.getScaleX(), levelRetryButton.getScaleX()+0.5f, new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											final IEntity pItem) {
										
										Sprite sprite = (Sprite) pItem;
										
										 sprite.registerEntityModifier(new ScaleModifier(0.05f, levelRetryButton.getScaleX(), levelRetryButton.getScaleX()-0.5f, new IEntityModifier.IEntityModifierListener() {

											@Override
											public void onModifierFinished(
													IModifier<IEntity> pModifier,
													IEntity pItem) {
												
											}

											@Override
											public void onModifierStarted(
													IModifier<IEntity> pModifier,
													IEntity pItem) {
												
												
											}
										}));
										
										
									}

									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {}
								}));
								
								
								break;
							case TouchEvent.ACTION_UP:
								
								// Results retry: hides the panel, shows the pause button, resets
								// counters and texts, re-shows worms in the window and restarts
								// the bird from its start position. retryCount returns to 0 here,
								// while the game-over retry adds one to it.
								for (Text text : playersNames) {
		
									text.setVisible(false);
								}
								
								for (Text text : playersScores) {
									
									text.setVisible(false);
								}
								
								
								pauseButton.setVisible(true);
								wormCatchScore.setVisible(false);
								wormCatchText.setVisible(false);
								timeTakenScore.setVisible(false);
								timeTakenText.setVisible(false);
								retryScore.setVisible(false);
								retryText.setVisible(false);
								totalScoreText.setVisible(false);
								levelNextButton.setVisible(false);
								levelBackbutton.setVisible(false);
								levelRetryButton.setVisible(false);
								
								for (Sprite sprite : stars) {
									
									sprite.setVisible(false);
								}
								
								for (Sprite sprite : levelImages) {
									
									sprite.setVisible(false);
								}
								
								worms = 0;
								wormText.setText("0/3");
								retryCount = 0;
								timetaken = 0;
								
								for (Entity entity : entities) 
								
								{
									if(entity.worm!= null)
										{
											entity.worm.sprite.setVisible(true);
										}
								}
								
								
								
								bird.birdBody.setTransform(birdStartingPosition.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, birdStartingPosition.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
								 bird.birdBody.setLinearVelocity(0, 0);
								 bird.birdBody.setAngularVelocity(0);
								 engine.registerUpdateHandler(updateListner);
								 engine.registerUpdateHandler(physicsWorld);
								 
								
								 playSound = true;
								
								break;
							}
							}
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						}
					};
					
					
				
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					hud.registerTouchArea(sprite);
					camera.setHUD(hud);
					
					levelRetryButton = sprite;
				}else if(type.equals("player_bg"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.playerBg, vbom);
					
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					camera.setHUD(hud);
					
					levelImages.add(sprite);
				}else if(type.equals("star"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.star, vbom);
					
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					camera.setHUD(hud);
					
					stars.add(sprite);
				}else if(type.equals("time_taken"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.timeTaken, vbom);
					
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					camera.setHUD(hud);
					
					levelImages.add(sprite);
				}else if(type.equals("retry_taken"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.retryTaken, vbom);
					
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					camera.setHUD(hud);
					
					levelImages.add(sprite);
				}else if(type.equals("score_bg"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.scoreBg, vbom);
					
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					camera.setHUD(hud);
					
					levelImages.add(sprite);
				}else if(type.equals("total_score_bg"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.totalScoreBg, vbom);
					
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					camera.setHUD(hud);
					
					levelImages.add(sprite);
				}else if(type.equals("status_bg"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.statusBg, vbom);
					
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					camera.setHUD(hud);
					
					levelImages.add(sprite);
				}else if(type.equals("worm_catch"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.wormCatch, vbom);
					
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					camera.setHUD(hud);
					
					levelImages.add(sprite);
				}else if(type.equals("total_score"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.totalScore, vbom);
					
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					camera.setHUD(hud);
					
					levelImages.add(sprite);
				}else if(type.equals("next_level_button"))
				{
					Sprite sprite = new Sprite(x, y, resourcesManager.nextLevelButton, vbom)
					{
						
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
							
							if(levelNextButton.getVisible())
							{
							switch (pSceneTouchEvent.getAction()) {
							case TouchEvent.ACTION_DOWN:
								
								levelNextButton.registerEntityModifier(new ScaleModifier(0.05f, levelNextButton.getScaleX(), levelNextButton.getScaleX()+0.5f, new IEntityModifier.IEntityModifierListener() {

									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											final IEntity pItem) {
										
										Sprite sprite = (Sprite) pItem;
										
										 sprite.registerEntityModifier(new ScaleModifier(0.05f, levelNextButton.getScaleX(), levelNextButton.getScaleX()-0.5f, new IEntityModifier.IEntityModifierListener() {

											@Override
											public void onModifierFinished(
													IModifier<IEntity> pModifier,
													IEntity pItem) {
												
											}

											@Override
											public void onModifierStarted(
													IModifier<IEntity> pModifier,
													IEntity pItem) {
												
												
											}
										}));
										
										
									}

									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {}
								}));
								
								break;
							case TouchEvent.ACTION_UP:
								
								// The next level is loaded only while Constant.level is below 6;
								// at level 6 a toast is shown and the panel stays up.
								if(Constant.level<6)
									{
										 
											for (Text text : playersNames) {
												
												text.setVisible(false);
											}
											
											for (Text text : playersScores) {
												
												text.setVisible(false);
											}
											levelNextButton.setVisible(false);
											levelBackbutton.setVisible(false);
											levelRetryButton.setVisible(false);
											
											for (Sprite sprite : stars) {
												
												sprite.setVisible(false);
											}
											
											for (Sprite sprite : levelImages) {
												
												sprite.setVisible(false);
											}
											
											
											
											wormCatchScore.setVisible(false);
											wormCatchText.setVisible(false);
											timeTakenScore.setVisible(false);
											timeTakenText.setVisible(false);
											retryScore.setVisible(false);
											retryText.setVisible(false);
											totalScoreText.setVisible(false);
											 
											 Box1Pool.instance = null;
												Box2Pool.instance = null;
												Cloud1Pool.instance = null;
												Cloud2Pool.instance = null;
												Cloud3Pool.instance = null;
												Cloud4Pool.instance = null;
												GreenPoleFlipPool.instance = null;
												GreenPolePool.instance = null;
												Ground1Pool.instance = null;
												Ground2FlipPool.instance = null;
												Ground2Pool.instance = null;
												Ground3FlipPool.instance = null;
												Ground3Pool.instance = null;
												GroundFlipPool.instance = null;
												GroundPool.instance = null;
												GreenPolePool.instance = null;
												NestPool.instance = null;
												Plant1Pool.instance = null;
												Plant2Pool.instance = null;
												RockPool.instance = null;
												SpikesFlipPool.instance = null;
												SpikesPool.instance = null;
												SpikesWoodPool.instance = null;
												TilePool.instance = null;
												TreeFlipPool.instance = null;
												TreePool.instance = null;
												Wall1Pool.instance = null;
												Wall2Pool.instance = null;
												Wall2VerticalFlipPool.instance = null;
												Wall3FlipPool.instance = null;
												Wall3Pool.instance = null;
												Wall3VerticalFlipPool.instance = null;
												Wall3VerticalHorizantalFlipPool.instance = null;
												Wall4Pool.instance = null;
												Wall5Pool.instance = null;
												Wall6FlipPool.instance = null;
												Wall6HorizantalFlipPool.instance = null;
												Wall6Pool.instance = null;
												WoodBlackPool.instance = null;
												WoodBrownPool.instance = null;
												WoodPool.instance = null;
												WormPool.instance = null;
											
											       retryButton.setVisible(false);
											       backButton.setVisible(false);
											       
											        // The camera goes back to screen size with no chase
											        // target before the next level scene is requested.
											        camera.setChaseEntity(null);
											    	camera.set(0,0, width, height);
											    	
											       
											       SceneManager.getInstance().loadLevel1(engine);
											        
											       
											       Constant.level = Constant.level + 1;
										 
								}else
								{
									// Touch handlers run on the engine's thread, and a Toast has
									// to be shown from the UI thread.
									activity.runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											
											
											Toast.makeText(activity, "you finished all levels", Toast.LENGTH_SHORT).show();
											
										}
									});
								}
								
								break;
							}
							}
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						}
					};
					
					
				
					sprite.setScale(camera.getHeight()/720);
					sprite.setVisible(false);
					hud.attachChild(sprite);
					camera.setHUD(hud);
					hud.registerTouchArea(sprite);
					levelNextButton = sprite;
				}
				
			}
			}

			@Override
			public void endElement(String uri, String localName, String qName)
					throws SAXException {}
		};
		
		SAXParserFactory spf = SAXParserFactory.newInstance();
		
		try{
			SAXParser sp = spf.newSAXParser();
			try (InputStream in =  activity.getAssets().open("level/levelcompleted.xml")) {
				sp.parse(in, defaultHandler);
			}
		}catch (ParserConfigurationException e)
		{
			e.printStackTrace();
		}
		 catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// In AndEngine a Text built without a capacity holds only as many characters as its
		// initial string, so wormCatchText holds one character, enough for worm counts 0 to 3.
		wormCatchText = new Text(0, 0, resourcesManager.font, "0", vbom);
		wormCatchText.setPosition(levelImages.get(2));
		wormCatchText.setScale(camera.getHeight()/1000);
		wormCatchText.setVisible(false);
		hud.attachChild(wormCatchText);
		
		// Capacity 8 fits the mm:ss time, which is 5 characters long.
		timeTakenText = new Text(0, 0, resourcesManager.font, "0", 8, vbom);
		timeTakenText.setPosition(levelImages.get(5));
		timeTakenText.setScale(camera.getHeight()/1000);
		timeTakenText.setVisible(false);
		hud.attachChild(timeTakenText);
		
		// Capacity 4 fits retry counts up to 9999.
		retryText = new Text(0, 0, resourcesManager.font, "0", 4, vbom);
		retryText.setPosition(levelImages.get(9));
		retryText.setScale(camera.getHeight()/1000);
		retryText.setVisible(false);
		hud.attachChild(retryText);
		
		// The three score texts get capacity 10, well above the five digits of the largest retry
		// score, 5000.
		wormCatchScore = new Text(0, 0, resourcesManager.font, "0", 10, vbom);
		wormCatchScore.setPosition(levelImages.get(3));
		wormCatchScore.setScale(camera.getHeight()/1000);
		wormCatchScore.setVisible(false);
		hud.attachChild(wormCatchScore);
		
		timeTakenScore = new Text(0, 0, resourcesManager.font, "0", 10, vbom);
		timeTakenScore.setPosition(levelImages.get(6));
		timeTakenScore.setScale(camera.getHeight()/1000);
		timeTakenScore.setVisible(false);
		hud.attachChild(timeTakenScore);
		
		retryScore = new Text(0, 0, resourcesManager.font, "0", 10, vbom);
		retryScore.setPosition(levelImages.get(10));
		retryScore.setScale(camera.getHeight()/1000);
		retryScore.setVisible(false);
		hud.attachChild(retryScore);
		
		// totalScoreText is attached to the HUD later, after wormText.
		totalScoreText = new Text(0, 0, resourcesManager.font, "0", 20, vbom);
		totalScoreText.setPosition(levelImages.get(12));
		totalScoreText.setScale(camera.getHeight()/1000);
		totalScoreText.setVisible(false);
		
		
		// The initial string gives capacity 9, which fits "level : " followed by one digit.
		levelText = new Text(0, 0, resourcesManager.font, "Level : 1", vbom);
		levelText.setAnchorCenter(0, 1);
		levelText.setPosition(0, camera.getHeight());
		levelText.setScale(camera.getWidth()/1200);
		levelText.setText("level : "+Constant.level);
		hud.attachChild(levelText);
		
		 // Tile 1 of the worm animation is shown as a fixed counter icon at the top, just left of
		 // centre at width / 2.1, with its top-right corner as anchor.
		 levelWorm = new AnimatedSprite(0, 0, resourcesManager.worm, vbom);
		
		levelWorm.setCurrentTileIndex(1);
		levelWorm.setAnchorCenter(1, 1);
		levelWorm.setScale(camera.getWidth()/1200);
		levelWorm.setPosition((camera.getWidth()/2.1f), camera.getHeight());
		hud.attachChild(levelWorm);
		
		// wormText gets capacity 3 from "0/3", so only one digit, a slash and one digit fit; it
		// sits on the icon's position with its top-left corner as anchor.
		wormText = new Text(0, 0, resourcesManager.font, "0/3", vbom);
		wormText.setScale(camera.getWidth()/1200);
		wormText.setPosition(levelWorm);
		wormText.setAnchorCenter(0, 1);
	
		hud.attachChild(wormText);
		
		hud.attachChild(totalScoreText);
		
		// Five name rows of capacity 25 and five score rows of capacity 10 back the top-players
		// list filled after a level is completed.
		for (int i = 0; i < 5; i++) {
			
			Text text = new Text(0, 0, resourcesManager.font, "", 25, vbom);
			text.setScale(camera.getHeight()/1000);
			
			text.setVisible(false);
			hud.attachChild(text);
			playersNames.add(text);
			
		}
		
		for (int i = 0; i < 5; i++) {
			
			Text text = new Text(0, 0, resourcesManager.font, "", 10, vbom);
			text.setScale(camera.getHeight()/1000);
			
			text.setVisible(false);
			hud.attachChild(text);
			
			playersScores.add(text);
			
		}
		
		// Row i sits on levelImages entry 13 + i: names a fifth of entry 13's scaled height above
		// its centre, scores a sixth below. Every row uses entry 13's height and scale; with
		// height 100 and scale 1.5, names go 30 above and scores 25 below.
		Text text = playersNames.get(0);
		float x = levelImages.get(13).getPosition().x;
		float y = levelImages.get(13).getPosition().y;
		float scaleFactor = levelImages.get(13).getScaleX();
		text.setPosition(x,y+(((levelImages.get(13).getHeight()*scaleFactor)/5))  );
		
		 text = playersNames.get(1);
		 x = levelImages.get(14).getPosition().x;
		 y = levelImages.get(14).getPosition().y;
		 scaleFactor = levelImages.get(13).getScaleX();
		text.setPosition(x,y+(((levelImages.get(13).getHeight()*scaleFactor)/5))  );
		
		text = playersNames.get(2);
		 x = levelImages.get(15).getPosition().x;
		 y = levelImages.get(15).getPosition().y;
		 scaleFactor = levelImages.get(13).getScaleX();
		text.setPosition(x,y+(((levelImages.get(13).getHeight()*scaleFactor)/5))  );
		
		text = playersNames.get(3);
		 x = levelImages.get(16).getPosition().x;
		 y = levelImages.get(16).getPosition().y;
		 scaleFactor = levelImages.get(13).getScaleX();
		text.setPosition(x,y+(((levelImages.get(13).getHeight()*scaleFactor)/5))  );
		
		text = playersNames.get(4);
		 x = levelImages.get(17).getPosition().x;
		 y = levelImages.get(17).getPosition().y;
		 scaleFactor = levelImages.get(13).getScaleX();
		text.setPosition(x,y+(((levelImages.get(13).getHeight()*scaleFactor)/5))  );
		
		
		text = playersScores.get(0);
		 x = levelImages.get(13).getPosition().x;
		 y = levelImages.get(13).getPosition().y;
		 scaleFactor = levelImages.get(13).getScaleX();
		text.setPosition(x,y-(((levelImages.get(13).getHeight()*scaleFactor)/6))  );
		
		 text = playersScores.get(1);
		 x = levelImages.get(14).getPosition().x;
		 y = levelImages.get(14).getPosition().y;
		 scaleFactor = levelImages.get(13).getScaleX();
		text.setPosition(x,y-(((levelImages.get(13).getHeight()*scaleFactor)/6))  );
		
		text = playersScores.get(2);
		 x = levelImages.get(15).getPosition().x;
		 y = levelImages.get(15).getPosition().y;
		 scaleFactor = levelImages.get(13).getScaleX();
		text.setPosition(x,y-(((levelImages.get(13).getHeight()*scaleFactor)/6))  );
		
		text = playersScores.get(3);
		 x = levelImages.get(16).getPosition().x;
		 y = levelImages.get(16).getPosition().y;
		 scaleFactor = levelImages.get(13).getScaleX();
		text.setPosition(x,y-(((levelImages.get(13).getHeight()*scaleFactor)/6))  );
		
		text = playersScores.get(4);
		 x = levelImages.get(17).getPosition().x;
		 y = levelImages.get(17).getPosition().y;
		 scaleFactor = levelImages.get(13).getScaleX();
		text.setPosition(x,y-(((levelImages.get(13).getHeight()*scaleFactor)/6))  );
		
		
		// Created with a 17-character string so the Text has room for that many characters, then
		// set to the shorter prompt.
		taptofly = new Text(camera.getWidth()/10, camera.getHeight()/4, resourcesManager.font, "Score: 0123456789", new TextOptions(HorizontalAlign.LEFT), vbom);
		taptofly.setAnchorCenter(0, 0);
		taptofly.setText("Tap to fly");
		hud.attachChild(taptofly);
		taptofly.setZIndex(1000);
		taptofly.setScale(camera.getWidth()/1000);
		// sortChildren here sorts this scene's children, not the HUD's.
		sortChildren();

		
		// Both tutorial lines start hidden and are shown only by update's tutorial check.
		tutText = new Text(0, 0, resourcesManager.font, "Long press to change", vbom);
		tutText.setScale(camera.getWidth()/880);
		tutText.setPosition(camera.getWidth()/2, camera.getHeight()/1.2f  );
		hud.attachChild(tutText);
		
		tutText.setVisible(false);
		
		
		tutText2 = new Text(0, 0, resourcesManager.font, "direction and collect worm", vbom);
		tutText2.setScale(camera.getWidth()/880);
		tutText2.setPosition(camera.getWidth()/2, camera.getHeight()/1.4f  );
		hud.attachChild(tutText2);
		
		tutText2.setVisible(false);
		
		camera.setHUD(hud);
		
	}
	public Text levelText;
	public Text tutText;
	public Text tutText2;
	/**
	 * Caught worms for the current attempt; the score table at level end covers only 0 to 3, and
	 * every retry or results button sets it back to 0.
	 */
	public int worms;
	public Text wormText;
	Text wormCatchScore;
	Text wormCatchText;
	Text timeTakenScore;
	Text timeTakenText;
	Text retryScore;
	Text retryText;
	public Text totalScoreText;
	/**
	 * Raised by the game-over retry and cleared by the results retry and back buttons; it lowers
	 * the retry score.
	 */
	int retryCount;
	String time;
	/**
	 * Milliseconds of play, counted by the timer in 100 ms steps and cleared by the game-over
	 * retry and the results buttons.
	 */
	long timetaken;
	public Text taptofly;
	AnimatedSprite levelWorm;

	/**
	 * Builds the game-over back and retry buttons from assets/level/gameover.xml with the same 720
	 * flip and camera width / 1200 scale as the pause menu. Both start hidden and are shown by the
	 * contact listener after a crash.
	 */
	private void loadImages() {
		
		DefaultHandler defaultHandler = new DefaultHandler(){
			
			@Override
			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
		
			if(qName.equals("entity"))
			{
				float x = SAXUtils.getIntAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_X);
				float y = SAXUtils.getIntAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_Y);
				String type = SAXUtils.getAttributeOrThrow(attributes, TAG_ENTITY_ATTRIBUTE_TYPE);
							
				y = 720 - y;
				
				x = x * (camera.getWidth()/1200);
				y = y * (camera.getWidth()/1200);
				
				if(type.equals("back_button"))
				{
					backButton = new Sprite(x, y, resourcesManager.backButton, vbom){
						
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
							
							// Here the visibility check sits inside the ACTION_UP case rather than
							// around the switch.
							switch (pSceneTouchEvent.getAction()) {
							
							
							case TouchEvent.ACTION_UP:
								
								
								if(backButton.getVisible())
									{
										
								backButton.setVisible(false);
								retryButton.setVisible(false);
								
								System.gc();
								
								Box1Pool.instance = null;
								Box2Pool.instance = null;
								Cloud1Pool.instance = null;
								Cloud2Pool.instance = null;
								Cloud3Pool.instance = null;
								Cloud4Pool.instance = null;
								GreenPoleFlipPool.instance = null;
								GreenPolePool.instance = null;
								Ground1Pool.instance = null;
								Ground2FlipPool.instance = null;
								Ground2Pool.instance = null;
								Ground3FlipPool.instance = null;
								Ground3Pool.instance = null;
								GroundFlipPool.instance = null;
								GroundPool.instance = null;
								GreenPolePool.instance = null;
								NestPool.instance = null;
								Plant1Pool.instance = null;
								Plant2Pool.instance = null;
								RockPool.instance = null;
								SpikesFlipPool.instance = null;
								SpikesPool.instance = null;
								SpikesWoodPool.instance = null;
								TilePool.instance = null;
								TreeFlipPool.instance = null;
								TreePool.instance = null;
								Wall1Pool.instance = null;
								Wall2Pool.instance = null;
								Wall2VerticalFlipPool.instance = null;
								Wall3FlipPool.instance = null;
								Wall3Pool.instance = null;
								Wall3VerticalFlipPool.instance = null;
								Wall3VerticalHorizantalFlipPool.instance = null;
								Wall4Pool.instance = null;
								Wall5Pool.instance = null;
								Wall6FlipPool.instance = null;
								Wall6HorizantalFlipPool.instance = null;
								Wall6Pool.instance = null;
								WoodBlackPool.instance = null;
								WoodBrownPool.instance = null;
								WoodPool.instance = null;
								WormPool.instance = null;
								
								playSound = false;
				
			    			engine.unregisterUpdateHandler(updateListner);
			    			engine.unregisterUpdateHandler(physicsWorld);
			    	        SceneManager.getInstance().loadMenuScene(engine);
			    	        
							camera.setChaseEntity(null);
						    camera.set(0,0, width, height);
								
							
									}
								
								break;


							default:
								break;
							}
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						}
					};
					backButton.setScale(camera.getWidth()/1200);
					backButton.setVisible(false);
					hud.attachChild(backButton);
					hud.registerTouchArea(backButton);
					
					camera.setHUD(hud);
					
				}else if(type.equals("retry_button"))
				{
					retryButton = new Sprite(x, y, resourcesManager.retryButton, vbom)
					{
						
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
						{
							
							
							if(retryButton.isVisible())
							{
							switch (pSceneTouchEvent.getAction())
							{
							case TouchEvent.ACTION_UP:
								
					if(retryButton.getVisible())
					{					
					        	wormText.setText("0/3");
					        	// A game-over retry counts towards retryCount and restarts the
					        	// clock, while worms return to 0 and worms in the window are shown
					        	// again.
					        	retryCount++;
								timetaken = 0;
								retryButton.setVisible(false);
								backButton.setVisible(false);
								pauseButton.setVisible(true);
								worms = 0;
								wormCatchText.setText(worms+"");
								 for (Entity entity : entities) 
								
								{
									if(entity.worm!= null)
										{
											entity.worm.sprite.setVisible(true);
										}
								}
								
								 bird.birdBody.setTransform(birdStartingPosition.x/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, birdStartingPosition.y/PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
								 bird.birdBody.setLinearVelocity(0, 0);
								 bird.birdBody.setAngularVelocity(0);
									
								 // Both handlers were unregistered by the crash path, so
								 // registering them here restarts play.
								 engine.registerUpdateHandler(updateListner);
								 engine.registerUpdateHandler(physicsWorld);
								 playSound = true;
					}
								
								break;
								

							default:
								break;
							}
							}
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						}
					};
					retryButton.setScale(camera.getWidth()/1200);
					retryButton.setVisible(false);
					hud.attachChild(retryButton);
					hud.registerTouchArea(retryButton);
					camera.setHUD(hud);
				}
			}
			}

			@Override
			public void endElement(String uri, String localName, String qName)
					throws SAXException {}
		};
		
		SAXParserFactory spf = SAXParserFactory.newInstance();
		
		try{
			SAXParser sp = spf.newSAXParser();
			try (InputStream in =  activity.getAssets().open("level/gameover.xml")) {
				sp.parse(in, defaultHandler);
			}
		}catch (ParserConfigurationException e)
		{
			e.printStackTrace();
		}
		 catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
	}
	
	/**
	 * Only beginContact acts; endContact, preSolve and postSolve are empty.
	 */
	private ContactListener contactListener()
	{
		ContactListener contactListener = new ContactListener(){
			@Override
			public void endContact(Contact contact) {}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {}

			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {}

			@Override
			public void beginContact(Contact contact) {
				
				// A contact in which neither body is the bird also reaches the checks below, with
				// fixture B's body taken as the other body.
				Fixture fixturea = contact.getFixtureA();
				// fixtureb is the fixture that is not the bird's, whichever side Box2D reports it on.
				final Fixture fixtureb = contact.getFixtureB().getBody() == bird.birdBody ? fixturea : contact.getFixtureB();
				
				
				// Only the other body is inspected, and its user data is cast to BodyData. Every
				// body besides the bird must therefore carry a BodyData, or this throws. Contacts
				// whose other body is tagged "tree" or "tree_flip" are ignored. A nest tag completes
				// the level. Any other tag ends the run as a crash.
				if(((BodyData)fixtureb.getBody().getUserData()).getString().equals("tree")||(((BodyData)fixtureb.getBody().getUserData()).getString().equals(TAG_ENTITY_ATTRIBUTE_TYPE_TREEFLIP))){
					// contacts with trees are ignored
				}
				
				else if(((BodyData)fixtureb.getBody().getUserData()).getString().equals(TAG_ENTITY_ATTRIBUTE_TYPE_NEST))
				{
					
					// Everything after a nest hit runs from the engine's runnable queue rather
					// than inside the Box2D callback, because world state and handlers must not
					// change during the world step.
					engine.runOnUpdateThread(new Runnable() {
						
						@Override
						public void run() {
							
							playSound = false;
							
							engine.unregisterUpdateHandler(updateListner);
							engine.unregisterUpdateHandler(physicsWorld);
							
							((AnimatedSprite)((BodyData)fixtureb.getBody().getUserData()).getObject()).animate(100, true);
							
							// The nest's BodyData object is cast to AnimatedSprite and looped at
							// 100 ms per frame, and the results panel appears 1.5 s later.
							engine.registerUpdateHandler(new TimerHandler(1.5f, false, new ITimerCallback() {
								
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {
									
									
									// The one-shot timer is reset and then unregistered, so it
									// does not fire again.
									pTimerHandler.reset();
									engine.unregisterUpdateHandler(pTimerHandler);
									
									pauseButton.setVisible(false);
									levelNextButton.setVisible(true);
									levelBackbutton.setVisible(true);
									levelRetryButton.setVisible(true);
									
									// All stars and panel images are shown first; the worm-count
									// branch below then hides the stars that were not earned.
									for (Sprite sprite : stars) {
										
										sprite.setVisible(true);
									}
									
									for (Sprite sprite : levelImages) {
										
										sprite.setVisible(true);
									}
									
									wormCatchScore.setVisible(true);
									wormCatchText.setVisible(true);
									timeTakenScore.setVisible(true);
									timeTakenText.setVisible(true);
									retryScore.setVisible(true);
									retryText.setVisible(true);
									totalScoreText.setVisible(true);
									
									wormCatchText.setText(worms+"");
									// timetaken is formatted as a UTC time of day, so it reads as
									// elapsed minutes and seconds: 83,400 ms gives 01:23. Past 60
									// minutes the minutes wrap, because hours are not shown.
									TimeZone tz = TimeZone.getTimeZone("UTC");
									SimpleDateFormat df = new SimpleDateFormat("mm:ss");
									df.setTimeZone(tz);
									 time = df.format(new Date(timetaken));
									timeTakenText.setText(time+"");
									retryText.setText(retryCount+"");
									
									
									// Worm score and stars go 0 → 0 and no stars, 1 → 100 and one
									// star, 2 → 150 and two stars, 3 → 250 and three stars. Any
									// other count leaves the previous score text in place. stars
									// must hold at least three sprites.
									if(worms == 0)
									{
										wormCatchScore.setText("0");
										
										for (Sprite sprite : stars) {
											
											sprite.setVisible(false);
										}
										
									}else if(worms == 1)
									{
										wormCatchScore.setText("100");
										
										stars.get(0).setVisible(true);
										stars.get(1).setVisible(false);
										stars.get(2).setVisible(false);
										
										// Pop animation with back-out easing, 0.2 s per step. From
										// scale 1 the star grows to 1.2; the finish listener then
										// reads 1.2 and runs from 1.44 down to 1.0, so the star
										// ends at its starting size.
										stars.get(0).registerEntityModifier(new ScaleModifier(.2f, stars.get(0).getScaleX(),stars.get(0).getScaleX() * 1.2f, new IEntityModifier.IEntityModifierListener() {	
																			
											@Override
											public void onModifierStarted(IModifier<IEntity> pModifier,	IEntity pItem) {}
											
											@Override
											public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) {
												
												stars.get(0).registerEntityModifier(new ScaleModifier(.2f,stars.get(0).getScaleX() * 1.2f, stars.get(0).getScaleX() /1.2f, EaseBackOut.getInstance()));
												
												}
										}, EaseBackOut.getInstance()));

										
									}else if(worms == 2)
									{
										wormCatchScore.setText("150");
										
										stars.get(0).setVisible(true);
										stars.get(1).setVisible(false);
										stars.get(2).setVisible(false);
										
										stars.get(0).registerEntityModifier(new ScaleModifier(.2f, stars.get(0).getScaleX(),stars.get(0).getScaleX() * 1.2f, new IEntityModifier.IEntityModifierListener() {	
																			
											@Override
											public void onModifierStarted(IModifier<IEntity> pModifier,	IEntity pItem) {}
											
											@Override
											public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) {
												
												stars.get(0).registerEntityModifier(new ScaleModifier(.2f,stars.get(0).getScaleX() * 1.2f, stars.get(0).getScaleX() /1.2f, EaseBackOut.getInstance()));
												
												
												// Star two starts only when star one's grow
												// finishes, so the stars appear one after another.
												stars.get(1).setVisible(true);
												
												stars.get(1).registerEntityModifier(new ScaleModifier(.2f, stars.get(1).getScaleX(),stars.get(1).getScaleX() * 1.2f, new IEntityModifier.IEntityModifierListener() {	
																					
													@Override
													public void onModifierStarted(IModifier<IEntity> pModifier,	IEntity pItem) {}
													
													@Override
													public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) {
														
														stars.get(1).registerEntityModifier(new ScaleModifier(.2f,stars.get(1).getScaleX() * 1.2f, stars.get(1).getScaleX() /1.2f, EaseBackOut.getInstance()));
														
														stars.get(2).setVisible(false);
													}
												}, EaseBackOut.getInstance()));
												
												
												}
										}, EaseBackOut.getInstance()));
										
										

									}else if(worms == 3)
									{
										wormCatchScore.setText("250");
										
										stars.get(0).setVisible(true);
										stars.get(1).setVisible(false);
										stars.get(2).setVisible(false);
										stars.get(0).setVisible(true);
										
										stars.get(0).registerEntityModifier(new ScaleModifier(.2f, stars.get(0).getScaleX(),stars.get(0).getScaleX() * 1.2f, new IEntityModifier.IEntityModifierListener() {	
																			
											@Override
											public void onModifierStarted(IModifier<IEntity> pModifier,	IEntity pItem) {}
											
											@Override
											public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) {
												
												stars.get(0).registerEntityModifier(new ScaleModifier(.2f,stars.get(0).getScaleX() * 1.2f, stars.get(0).getScaleX() /1.2f, EaseBackOut.getInstance()));
												
												
												stars.get(1).setVisible(true);
												stars.get(1).registerEntityModifier(new ScaleModifier(.2f, stars.get(1).getScaleX(),stars.get(1).getScaleX() * 1.2f, new IEntityModifier.IEntityModifierListener() {	
																					
													@Override
													public void onModifierStarted(IModifier<IEntity> pModifier,	IEntity pItem) {}
													
													@Override
													public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) {
														
														stars.get(1).registerEntityModifier(new ScaleModifier(.2f,stars.get(1).getScaleX() * 1.2f, stars.get(1).getScaleX() /1.2f, EaseBackOut.getInstance()));

														stars.get(2).setVisible(true);
														
														stars.get(2).registerEntityModifier(new ScaleModifier(.2f, stars.get(2).getScaleX(),stars.get(2).getScaleX() * 1.2f, new IEntityModifier.IEntityModifierListener() {	
																							
															@Override
															public void onModifierStarted(IModifier<IEntity> pModifier,	IEntity pItem) {}
															
															@Override
															public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) {
																
																stars.get(2).registerEntityModifier(new ScaleModifier(.2f,stars.get(2).getScaleX() * 1.2f, stars.get(2).getScaleX() /1.2f, EaseBackOut.getInstance()));
																
															}
														}, EaseBackOut.getInstance()));
														

													}
												}, EaseBackOut.getInstance()));
												
												
												}
										}, EaseBackOut.getInstance()));
										
									}
									
									// The base time score per level comes from Constant; a level
									// outside 1 to 6 leaves it at 0.
									int value = 0;
									if(Constant.level ==1)
									{
										value = Constant.level1Score;
									}else if(Constant.level ==2)
									{
										value = Constant.level2Score;
									}else if(Constant.level ==3)
									{
										value = Constant.level3Score;
									}else if(Constant.level ==4)
									{
										value = Constant.level4Score;
									}
									else if(Constant.level ==5)
									{
										value = Constant.level5Score;
									}
									else if(Constant.level ==6)
									{
										value = Constant.level6Score;
									}
									// Whole seconds only: timetaken / 1000 truncates, then 12
									// points per second come off the base. After 45,900 ms that is
									// 45 × 12 = 540 off; a negative result becomes 0.
									int timingtaken = (int) (value - (((timetaken)/1000)*12));
									
									if(timingtaken<0)
									{
										timingtaken = 0;
									}
									
									timeTakenScore.setText(""+timingtaken);
									
									// Retry score: 0 retries give 5000 and each retry takes 1000
									// off, so 4 give 1000; 5 or more give 100.
									if(retryCount>=5 )
									{
										retryScore.setText("100");
									}else
									{
										retryScore.setText(""+(5000-(retryCount*1000)));
									}
									
									// The total re-parses the three score texts, so wormCatchScore
									// keeps its earlier text when worms is outside 0 to 3.
									int totalscore = Integer.valueOf(wormCatchScore.getText().toString()).intValue() + Integer.valueOf(timeTakenScore.getText().toString()).intValue()+ Integer.valueOf(retryScore.getText().toString()).intValue();
									
									totalScoreText.setText(""+totalscore);
									
									// Dialogs, toasts and the leaderboard request are handled on
									// the UI thread.
									activity.runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											
											
											for (Text text : playersNames) {
												
												text.setVisible(true);
											}
											
											for (Text text : playersScores) {
												
												text.setVisible(true);
											}

									// Without a connection only a toast is shown, and the five
									// rows stay visible with their earlier text.
									if(!((((GameActivity)GameActivity.gameActivity).hasConnection())))
									{
										
										GameActivity.gameActivity.runOnUiThread(new Runnable() {
											
											@Override
											public void run() {
												
												Toast.makeText(GameActivity.gameActivity, "there is no internet", Toast.LENGTH_SHORT).show();
												
											}
										});
										
									 
									}else
									{
										
										// The non-cancelable dialog covers the panel until the
										// leaderboard callback closes it.
										final ProgressDialog dialog = new ProgressDialog(activity);
										dialog.setMessage("Please wait top players updating");
										dialog.setCancelable(false);
										dialog.show();
										
										((GameActivity)GameActivity.gameActivity).submitScorereal(totalscore,Constant.level);
										
										((GameActivity)GameActivity.gameActivity).mGamesClint.loadTopScores(new OnLeaderboardScoresLoadedListener() {
												
											@Override
											public void onLeaderboardScoresLoaded(
													int statusCode,
													LeaderboardBuffer leaderboardBuffer,
													LeaderboardScoreBuffer scoreBuffer) {
												
												
											
												// At most five scores are shown, matching the five
												// text rows; fewer scores leave the remaining rows
												// unchanged.
												int  size = scoreBuffer.getCount();
											    if(size>5)
											    {
											    	size = 5;
											    }
												
												for (int i = 0; i < size; i++) {
												
													
													LeaderboardScore lbs = scoreBuffer.get(i);
													 String name = lbs.getScoreHolderDisplayName();
													  
													  // Names longer than 20 characters are cut to their
													  // first 19; the 25-character row capacity holds
													  // both.
													  if(name.length() > 20)
													  {
														  name = name.substring(0, 19);
													  }
													  
													  String score = lbs.getDisplayScore();
													  playersNames.get(i).setText(name);
													  
													  playersScores.get(i).setText(score);
												
													
												}
												  
												  scoreBuffer.close();
												  // close metadata so it doesn't leak
												  leaderboardBuffer.close();
												  
												  dialog.cancel();
												  dialog.dismiss();
												
													
											}
										}, ((GameActivity)GameActivity.gameActivity).LEADERBOARD_ID, 2, 0, 5);
									}
											
										}
									});
									
								}
							}));
							
							// Unlocking runs straight away, before the 1.5 s results delay:
							// finishing level 2 writes level3locked as false.
							Editor edit = preferences.edit();
							edit.putBoolean("level"+(Constant.level+1)+"locked", false);
							edit.commit();
							
							
							// Refreshes the menu's lock sprites: lock i is visible while
							// level(i+1)locked is true or unset.
							for (int i = 0; i < MainMenuScene.levelLocks.size(); i++) {
								
								Sprite sprite = MainMenuScene.levelLocks.get(i);
								
								sprite.setVisible(preferences.getBoolean("level"+(i+1)+"locked", true));
								
							}
							
							}
						});
					
				}
				else{
					
					// Any other tag is a crash: the camera shakes around its current centre.
					camera.setShakePosition(camera.getCenterX(), camera.getCenterY());
					
					camera.shake(0.2f, 5);
					
					// Freezes play on the next update and swaps the pause button for the game-over
					// back and retry buttons.
					engine.runOnUpdateThread(new Runnable() {
						
						@Override
						public void run() {
							engine.unregisterUpdateHandler(updateListner);
							
							engine.unregisterUpdateHandler(physicsWorld);
							
							backButton.setVisible(true);
							retryButton.setVisible(true);
							pauseButton.setVisible(false);
							playSound = false;
							
						}
					});
					
				}
				
			}
		};
		
		return contactListener;
	}
	BatchedPseudoSpriteParticleSystem particleSystem;
	PointParticleEmitter emitter;
	private void loadParticle()
	{
		
		// The starting point is half the bird's scaled width behind its centre; the timer moves it
		// to the tail every tick.
		emitter = new PointParticleEmitter(bird.getPosition().x-bird.getWidthScaled()/2,bird.getPosition().y );
		
		// particle system: center, min rate, max rate, max particles, the texture region
	 	particleSystem = new BatchedPseudoSpriteParticleSystem(emitter, 15, 20, 500, resourcesManager.feather, vbom);
		
		// Additive blending adds each feather's colour to what is behind it, so overlapping
		// feathers brighten.
		particleSystem.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
		
		// Initial velocity x is between −3 and 10 and y between −20 and −40, so feathers drift
		// mostly downward; the acceleration adds a further small downward pull.
		particleSystem.addParticleInitializer(new VelocityParticleInitializer<>(-3, 10, -20, -40));
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<>(-5, 5, -3,-5 ));
		particleSystem.addParticleInitializer(new RotationParticleInitializer<>(0, 360));
		// Feathers fade from alpha 1 to 0 between 1 and 2 s of life but are only removed at 15 s.
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<>(15));
		// Scale is height / 625; on a 720-pixel-tall screen that is about 1.15.
		particleSystem.addParticleInitializer(new ScaleParticleInitializer<>((height/25)/25, (height/25)/25));
		
		particleSystem.addParticleModifier(new AlphaParticleModifier<>(1, 2, 1.0f, 0.0f));
		
		// Z-index −5 places feathers behind children at the default z of 0 once sortChildren runs.
		particleSystem.setZIndex(-5);
		
		attachChild(particleSystem);
		
		// Spawning is enabled only while the screen is held.
		particleSystem.setParticlesSpawnEnabled(false);
		
	}
	
	/**
	 * Detaching is deferred to the engine's runnable queue so the scene graph is not changed in
	 * the middle of a frame.
	 */
	public void removeSprite(final Sprite _sprite)
	{
		
		engine.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				detachChild(_sprite);
			}
		});
		
	}
	/**
	 * AndEngine refuses to attach an entity that already has a parent, so only parentless sprites
	 * are attached and any other is logged.
	 */
	public void attachSprite(final Sprite _sprite)
	{
		if(!_sprite.hasParent()){
			
					attachChild(_sprite);
		
			
		}else
		{
			Log.e("what is this", _sprite+"");
		}
	}
	/**
	 * Opened in createScene; update and onSceneTouchEvent read tut from it, and the nest path
	 * writes the level lock flags.
	 */
	SharedPreferences preferences;
}
