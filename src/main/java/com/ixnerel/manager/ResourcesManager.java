/*
 * Holds, as one shared instance, every texture region, animation, font and physics shape library
 * that the game scenes read from its public fields. prepareManager must run first, because every
 * load method reads activity. loadSplashScreen loads a lone splash atlas. loadMenuResources then
 * loads the level-complete, common and menu TexturePacker packs and the physics shapes, and copies
 * named regions out of them into fields. loadLevel1Resources swaps in a level pack and a larger
 * font, then fills the in-game fields; it relies on the packs and the font that the menu load left
 * behind. Animated regions are built by gathering numbered frames from one pack into a tiled
 * region that sits on that pack's texture.
 */
package com.ixnerel.manager;

import android.graphics.Color;

import com.ixnerel.retrybird.GameActivity;
import com.ixnerel.scene.PhysicsEditorShapeLibrary;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.ShakeCamera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {

	/*------------------------------*/
	/* BITMAP TEXTURE ATLAS SOURCES */
	/*------------------------------*/

	private BitmapTextureAtlas splashTextureAtlas;
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	public BuildableBitmapTextureAtlas gameTextureAtlas;

	/**
	 * Region of splash.png, set by loadSplashScreen and set back to null by unloadSplashScreen.
	 */
	public ITextureRegion splash_region;

	/*-------------------------*/
	/* IN GAME BACKGROUNDS  */
	/*-------------------------*/
	public ITextureRegion background;
	
	//menu
	public ITextureRegion menu_background;
	public ITextureRegion menuTree;
	
	public ITextureRegion menuGround;

	public ITextureRegion menuCloud1;
	public ITextureRegion menuCloud2;
	public ITextureRegion menuCloud3;
	public ITextureRegion menuCloud4;
	public ITextureRegion menuCloud5;

	public ITextureRegion menuPlay;

	public ITextureRegion menuLevelBG;
	public ITextureRegion menuLevelCloud;
	public ITextureRegion menuLock;
	public ITextureRegion menuLevelNumber1;
	public ITextureRegion menuLevelNumber2;
	public ITextureRegion menuLevelNumber3;
	public ITextureRegion menuLevelNumber4;
	public ITextureRegion menuLevelNumber5;
	public ITextureRegion menuLevelNumber6;
	public ITextureRegion menustar;
	public ITextureRegion LeaderBoardButton;

	/*-------------------------*/
	/* IN GAME GRAPHICS  */
	/*-------------------------*/
	public ITextureRegion player_region;
	public ITextureRegion coin_region;
	public ITextureRegion wormCatch; 
	
	public ITextureRegion box1;
	public ITextureRegion box2;
	public ITextureRegion plant1;
	public ITextureRegion plant2;
	public ITextureRegion rock;
	public ITextureRegion spikes;
	public ITextureRegion spikeswood;
	public ITextureRegion tile;
	public ITextureRegion tree;
	public ITextureRegion wall1;
	public ITextureRegion wall2;
	public ITextureRegion wall3;
	public ITextureRegion wall4;
	public ITextureRegion wall5;
	public ITextureRegion wall6;
	public ITextureRegion wood;
	public ITextureRegion woodblack;
	public ITextureRegion woodbrown;
	public ITextureRegion cloud1;
	public ITextureRegion cloud2;
	public ITextureRegion cloud3;
	public ITextureRegion cloud4;
	public ITextureRegion greenpole;
	
	public ITextureRegion platform1_region;
	public ITextureRegion platform2_region;
	public ITextureRegion platform3_region;



	/* Animated Sprites for game elements */
	public ITiledTextureRegion bird;
	public ITiledTextureRegion nest;
	public ITiledTextureRegion worm;
	/**
	 * Eighteen egg frames, set by loadingGraphics at the end of loadMenuResources.
	 */
	public ITiledTextureRegion eggLoading;
	/**
	 * Two frames built by getSoundAnimation: index 0 is sound.png and index 1 is mute.png.
	 */
	public ITiledTextureRegion menuSound;
	
	public ITextureRegion direction;
	public ITextureRegion ground;
	public ITextureRegion ground1;
	public ITextureRegion ground2;
	public ITextureRegion ground3;
	public ITextureRegion menuLeaderBoard;
	public ITextureRegion feather;
	/**
	 * loadLevel1Graphics sets this twice, so it ends up holding the common pack's retry.png and
	 * not retry_button.png.
	 */
	public ITextureRegion retryButton;
	public ITextureRegion backButton;

	public ITextureRegion clouds;
	public ITextureRegion star;
	public ITextureRegion retryTaken;
	
	//level completed
	public ITextureRegion levelCompletedBG;
	public ITextureRegion topPlayersBg;
	public ITextureRegion playerBg;
	public ITextureRegion levelbackButton;
	public ITextureRegion levelretrybutton;
	public ITextureRegion scoreBg;
	public ITextureRegion timeTaken;
	public ITextureRegion score;
	public ITextureRegion totalScoreBg;
	public ITextureRegion statusBg;
	public ITextureRegion totalScore;
	/**
	 * Not the same field as levelCompletedBG: this one holds the level-complete pack's
	 * level_completed_bg.png, while levelCompletedBG holds the common pack's score_bg.png.
	 */
	public ITextureRegion levelCompletedBg;
	public ITextureRegion nextLevelButton;

	
	public TextureRegion texture_player;

	public ITextureRegion PauseButton;
	public ITextureRegion pauseFont;
	public ITextureRegion playButton;
	public ITextureRegion homeButton;
	public ITextureRegion arrow;
	
	/*-------------------*/
	/* VERTEX BUFFER OBJECT MANAGER */
	/*-------------------*/
	public VertexBufferObjectManager vbom;

	/*-------------------*/
	/* FONT Lib  */
	/*-------------------*/

	public Font font;

	/**
	 * Created eagerly when the class loads; every caller shares it through getInstance.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;

	public GameActivity activity;

	public ShakeCamera camera;

	/**
	 * loadPhysicsBodies replaces this with a new library on each call.
	 */
	public PhysicsEditorShapeLibrary physicsEditorShapeLibrary;

	/*--------------------------*/
	/* RESOURCEPACKER  and  LOADER */
	/*--------------------------*/
	/* Texture Packer Library */

	TexturePackTextureRegionLibrary  commonResourcesPacker  =null;
	/**
	 * Each TexturePack here owns the GPU texture of one pack, and the library paired with it maps
	 * image file names to regions on that texture; both stay null until their loader method
	 * succeeds.
	 */
	TexturePack commonResourcesLoader = null;
	
	TexturePackTextureRegionLibrary  levelCompletedResourcesPacker   =null;
	TexturePack levelCompletedResourcesLoader  = null;
	
	TexturePackTextureRegionLibrary  menuResourcesPacker   =null;
	TexturePack menuResourcesLoader = null;
	
	/**
	 * The only pack that changes per level: loadPlotformPacker unloads the previous texture before
	 * it loads the next one.
	 */
	TexturePackTextureRegionLibrary  levelPacker = null;
	TexturePack levelPackerLoader = null;


	/*---------------------------------*/
	/* METHOD TO LOAD MENU RESOURCES */
	/*---------------------------------*/

	public void loadMenuResources() {

		// The level-complete and common packs must exist before the graphics steps below, which
		// read regions from them; loadingGraphics runs last because it also reads the common pack.
		loadLevelCompletedPacker("levelcompleteresources");
		loadCommonPacker("commonresources");
		loadPhysicsBodies();
		// The menu pack must be loaded before loadMenuGraphics, which reads the menu regions and
		// the sound animation from it.
		loadMenuPacker("menuresources");
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
		loadingGraphics();

	};

	/*----------------------------- */
	/* METHOD TO LOAD LEVEL RESOURCES */
	/*-----------------------------*/

	public void loadLevel1Resources() {
	
		// Loaded first because loadLevel1Graphics reads boxes, grounds, tile and walls from this
		// pack; the common and level-complete packs it also reads must already exist from
		// loadMenuResources.
		loadPlotformPacker("plotformresources");
		loadLevel1Graphics();
		// loadLevel1Fonts unloads the current font first, so loadMenuResources must already have
		// created one, or the call throws NullPointerException.
		loadLevel1Fonts();
		loadLevel1Audio();
	};

	
	/**
	 * The pack XML is read from the asset folder gfx/commonresorces/, its texture is sent to the
	 * GPU with loadTexture, and its region library is kept so regions can be looked up by file
	 * name.
	 */
	private void	loadCommonPacker(String resourcesPacker) {
		

			
			try {
	
			commonResourcesLoader = new TexturePackLoader(activity.getTextureManager(), "gfx/commonresorces/")
					.loadFromAsset(activity.getAssets(),
						resourcesPacker+ ".xml");
				commonResourcesLoader.loadTexture ();
				
				commonResourcesPacker =  commonResourcesLoader.getTexturePackTextureRegionLibrary();
			} catch (final TexturePackParseException e) {
				// A parse error is only logged, so both fields keep their earlier values (null on
				// a first load), and the graphics methods that read the library would then throw
				// NullPointerException.
				Debug.e(e);
			}
			
			
		}
	
	/**
	 * Follows the same steps as loadCommonPacker, but for the level-complete pack under
	 * gfx/game/levelcompleteresorces/, and fails the same way.
	 */
	private void loadLevelCompletedPacker(String resource) {
		try {
				
				levelCompletedResourcesLoader  = new TexturePackLoader(activity.getTextureManager(), "gfx/game/levelcompleteresorces/")
						.loadFromAsset(activity.getAssets(),
						resource + ".xml");
				levelCompletedResourcesLoader.loadTexture ();
				
				levelCompletedResourcesPacker =  levelCompletedResourcesLoader.getTexturePackTextureRegionLibrary();
			} catch (final TexturePackParseException e) {
				Debug.e(e);
			}
			
		}

/**
 * Follows the same steps for the menu pack under gfx/menu/; its texture can later be released and
 * restored with unloadMenuTextures and loadMenuTextures.
 */
private void loadMenuPacker(String resource) {
	try {
	
			menuResourcesLoader  = new TexturePackLoader(activity.getTextureManager(), "gfx/menu/")
					.loadFromAsset(activity.getAssets(),
					resource + ".xml");
			menuResourcesLoader.loadTexture ();
			
			menuResourcesPacker =  menuResourcesLoader.getTexturePackTextureRegionLibrary();
		} catch (final TexturePackParseException e) {
			Debug.e(e);
		}
		
	}

/**
 * Loads the pack named by resource from gfx/game/plotformresources/ into levelPackerLoader and
 * levelPacker.
 */
private void loadPlotformPacker(String resource) {
	// The last level's pack is unloaded before the new one is loaded.
	if (levelPackerLoader != null) {
		levelPackerLoader.unloadTexture();
	}
	try {
	
			levelPackerLoader  = new TexturePackLoader(activity.getTextureManager(), "gfx/game/plotformresources/")
					.loadFromAsset(activity.getAssets(),
					resource + ".xml");
			levelPackerLoader.loadTexture ();
			
			levelPacker =  levelPackerLoader.getTexturePackTextureRegionLibrary();
		} catch (final TexturePackParseException e) {
			Debug.e(e);
		}
		
	}
	
	/**
	 * Fills the menu fields, reading from both the common and the menu pack, so both must already
	 * be loaded.
	 */
	private void loadMenuGraphics() {

		// menu
		menu_background = commonResourcesPacker.get("background.png");
		menuTree = commonResourcesPacker.get("tree.png");
		// The bird animation comes from the common pack; loadLevel1Graphics later rebuilds this
		// field as a new tiled region.
		bird = getBirdAnimation();

		menuGround = menuResourcesPacker.get("menu_ground.png");

		menuCloud1 = menuResourcesPacker.get("menu_cloud1.png");
		menuCloud2 = menuResourcesPacker.get("menu_cloud2.png");
		menuCloud3 = menuResourcesPacker.get("menu_cloud3.png");
		menuCloud4 = menuResourcesPacker.get("menu_cloud4.png");
		menuCloud5 = menuResourcesPacker.get("menu_cloud5.png");

		menuPlay = menuResourcesPacker.get("menu_title.png");
		
		menuLevelBG = menuResourcesPacker.get("menu_level_bg.png");
		menuLevelCloud = menuResourcesPacker.get("level_cloud.png");
		menuLock = menuResourcesPacker.get("lock.png");
		
		menuLevelNumber1 = menuResourcesPacker.get("1.png");
		menuLevelNumber2 = menuResourcesPacker.get("2.png");
		menuLevelNumber3 = menuResourcesPacker.get("3.png");
		menuLevelNumber4 = menuResourcesPacker.get("4.png");
		menuLevelNumber5 = menuResourcesPacker.get("5.png");
		menuLevelNumber6 = menuResourcesPacker.get("6.png");
		
		menuLeaderBoard = menuResourcesPacker.get("leaderboard.png");
		menuSound = getSoundAnimation();
		
		menustar =  menuResourcesPacker.get("star.png");
		
	}

	private void loadMenuAudio() {
	}

	private void loadMenuFonts() {
		// FontFactory's asset base path is shared static state, so it is set here; font.ttf is
		// then read as font/font.ttf.
		FontFactory.setAssetBasePath("font/");

		// The menu font uses a 1024 by 1024 atlas with size 50, antialiasing on and a stroke width
		// of 2.
		final ITexture mainFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// white text with a black stroke
		font = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				mainFontTexture, activity.getAssets(), "font.ttf", 50, true,
				Color.WHITE, 2, Color.BLACK);
		// Sends the font's texture to the GPU so text can be drawn with it straight away.
		font.load();
	}

	/**
	 * Fills the in-game fields from three packs: common, level-complete and the current level
	 * pack.
	 */
	private void loadLevel1Graphics() {
		background = commonResourcesPacker.get("background.png");
		bird = getBirdAnimation();
		clouds = commonResourcesPacker.get("clouds.png");
		retryButton = commonResourcesPacker.get("retry_button.png");
		backButton = commonResourcesPacker.get("back_button.png");
		
		// Boxes, grounds, tile and walls come from the level pack, so they follow whichever pack
		// loadPlotformPacker loaded last; most of the other images come from the common pack.
		box1 = levelPacker.get("box1.png");
		box2 = levelPacker.get("box2.png");
		
		cloud1 = commonResourcesPacker.get("cloud1.png");
		cloud2 = commonResourcesPacker.get("cloud2.png");
		cloud3 = commonResourcesPacker.get("cloud3.png");
		cloud4 = commonResourcesPacker.get("cloud4.png");
		
		ground = levelPacker.get("ground.png");
		ground1 =  levelPacker.get("ground1.png");
		ground2 =  levelPacker.get("ground2.png");
		ground3 =  levelPacker.get("ground3.png");

		nest = getNestAnimation();
		
		plant1 = commonResourcesPacker.get("plant1.png");
		plant2 = commonResourcesPacker.get("plant2.png");
		
		rock = commonResourcesPacker.get("rock.png");
		spikes = commonResourcesPacker.get("spikes.png");
		spikeswood = commonResourcesPacker.get("spikeswood.png");
		tile = levelPacker.get("tile.png");
		tree = commonResourcesPacker.get("tree.png");
		
		wall1 = levelPacker.get("wall1.png");
		wall2 = levelPacker.get("wall2.png");
		wall3 = levelPacker.get("wall3.png");
		wall4 = levelPacker.get("wall4.png");
		wall5 = levelPacker.get("wall5.png");
		wall6 = levelPacker.get("wall6.png");
		
		wood = commonResourcesPacker.get("wood.png");
		woodblack = commonResourcesPacker.get("woodblack.png");
		woodbrown = commonResourcesPacker.get("woodbrown.png");

		worm = getWormAnimation();
		greenpole = commonResourcesPacker.get("greenpole.png");
		direction = commonResourcesPacker.get("direction.png");
		feather = commonResourcesPacker.get("feather.png");
		// Replaces the retry_button.png region assigned above with the common pack's retry.png.
		retryButton = commonResourcesPacker.get("retry.png");
		backButton = commonResourcesPacker.get("back_button.png");
		levelCompletedBG = commonResourcesPacker.get("score_bg.png");
		PauseButton = commonResourcesPacker.get("pause.png");
		playButton = commonResourcesPacker.get("play.png");
		homeButton = commonResourcesPacker.get("home.png");
		
		pauseFont = commonResourcesPacker.get("paused.png");
		
		arrow = commonResourcesPacker.get("arrow.png");

		levelCompletedBg = levelCompletedResourcesPacker.get("level_completed_bg.png");
		topPlayersBg = levelCompletedResourcesPacker.get("top_players_bg.png");
		// levelbackButton and nextLevelButton both take the same button.png region.
		levelbackButton = levelCompletedResourcesPacker.get("button.png");
		levelretrybutton = levelCompletedResourcesPacker.get("retry_button.png");
		playerBg = levelCompletedResourcesPacker.get("player_bg.png");
		star = levelCompletedResourcesPacker.get("star.png");
		timeTaken = levelCompletedResourcesPacker.get("time_taken.png");
		retryTaken = levelCompletedResourcesPacker.get("retry_taken.png");
		scoreBg = levelCompletedResourcesPacker.get("score_bg.png");
		totalScoreBg = levelCompletedResourcesPacker.get("total_score_bg.png");
		statusBg = levelCompletedResourcesPacker.get("status.png");
		wormCatch = levelCompletedResourcesPacker.get("worm_catch.png");
		totalScore = levelCompletedResourcesPacker.get("total_score.png");
		nextLevelButton = levelCompletedResourcesPacker.get("button.png");
		
	}

		private void loadLevel1Fonts() {
			// Replaces the menu font or the last level's font, which is unloaded first.
			font.unload();
			FontFactory.setAssetBasePath("font/");

			// Same face, size and colours as the menu font, but on a 2048 by 2048 atlas.
			final ITexture mainFontTexture = new BitmapTextureAtlas(
					activity.getTextureManager(), 2048, 2048,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// white text with a black stroke
			font = FontFactory.createStrokeFromAsset(activity.getFontManager(),
					mainFontTexture, activity.getAssets(), "font.ttf", 50, true,
					Color.WHITE, 2, Color.BLACK);
			font.load();

		}

		private void loadLevel1Audio() {

		}

		/**
		 * Builds a ten-frame animation from bird_0.png to bird_9.png in the common pack;
		 * String.format("%d", 3) gives "3", so frame 3 is bird_3.png. All frames share the common
		 * pack's texture, which the tiled region is built on. Each call returns a new region
		 * object.
		 */
		public TiledTextureRegion getBirdAnimation() {
			final TexturePackerTextureRegion  birdTextureRegionStates[] = new TexturePackerTextureRegion[10];

			for (int i = 0; i < birdTextureRegionStates.length; i++) {

				birdTextureRegionStates[i] = commonResourcesPacker.get("bird_" + String.format("%d", i) + ".png");

			}
			final TiledTextureRegion tiledRegion = new TiledTextureRegion(commonResourcesLoader.getTexture(),
					birdTextureRegionStates);
			  return tiledRegion; 
		}

		
		public TiledTextureRegion getNestAnimation() {
			
			// Eight frames, from nest_0.png to nest_7.png.
			final TexturePackerTextureRegion nestTextureRegionStates[] = new TexturePackerTextureRegion[8];

			for (int i = 0; i < nestTextureRegionStates.length; i++) {

				nestTextureRegionStates[i] = commonResourcesPacker.get("nest_" + String.format("%d", i) + ".png");

			}
			final TiledTextureRegion tiledRegion = new TiledTextureRegion(
					commonResourcesLoader.getTexture(), nestTextureRegionStates);
			  return tiledRegion; 
		}

		public TiledTextureRegion getWormAnimation() {
			// Three frames, from worm_0.png to worm_2.png.
			final TexturePackerTextureRegion wormTextureRegions[] = new TexturePackerTextureRegion[3];

			for (int i = 0; i < wormTextureRegions.length; i++) {

				wormTextureRegions[i] = commonResourcesPacker.get("worm_" + String.format("%d", i) + ".png");

			}
			final TiledTextureRegion tiledRegion = new TiledTextureRegion(commonResourcesLoader.getTexture(),
					wormTextureRegions);
			  return tiledRegion; 
		}
		
		public TiledTextureRegion getLoadingAnimation() {
			// Eighteen frames; for i = 12 the key is egg_12.png, and the last frame is egg_17.png.
			final TexturePackerTextureRegion eggTextureRegions[] = new TexturePackerTextureRegion[18];

			for (int i = 0; i < eggTextureRegions.length; i++) {

				eggTextureRegions[i] = commonResourcesPacker.get("egg_" + String.format("%d", i) + ".png");

			}
			final TiledTextureRegion tiledRegion = new TiledTextureRegion(commonResourcesLoader.getTexture(),
					eggTextureRegions);
			  return tiledRegion; 
			 
		}
		
		
		public TiledTextureRegion getSoundAnimation() {
			// Two frames on the menu pack's texture, so a tiled sprite can show sound or mute by
			// choosing frame 0 or frame 1.
			final TexturePackerTextureRegion soundTextureRegions[] = new TexturePackerTextureRegion[2];

				soundTextureRegions[0] = menuResourcesPacker.get("sound.png");
				soundTextureRegions[1] = menuResourcesPacker.get("mute.png");
				
			final TiledTextureRegion tiledRegion = new TiledTextureRegion(menuResourcesLoader.getTexture(),
					soundTextureRegions);
			  return tiledRegion; 
			 
		}

		public TiledTextureRegion getStarAnimation() {
			// Two frames on the level-complete texture: frame 0 is star.png and frame 1 is
			// start_glow.png.
			final TexturePackerTextureRegion starTextureRegions[] = new TexturePackerTextureRegion[2];

			starTextureRegions[0] = levelCompletedResourcesPacker.get("star.png");
			starTextureRegions[1] = levelCompletedResourcesPacker.get("start_glow.png");
			
			final TiledTextureRegion tiledRegion = new TiledTextureRegion(levelCompletedResourcesLoader.getTexture(),
					starTextureRegions);
			    return tiledRegion;
		}
	

	
	
public void unloadGameTextures(){
}

	/*-----------------------------------------*/
	/* SPLASH SCREEN */
	/*-----------------------------------------*/

	public void loadSplashScreen() {
		// The factory's base path is shared static state, so it is set here; splash.png is then
		// read as gfx/splash.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A 1024 by 1024 atlas that holds only the splash image, placed at its top left corner (0,
		// 0).
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.splashTextureAtlas, activity, "splash.png", 0, 0);
		splashTextureAtlas.load();
	}

	public void unloadSplashScreen() {
		// Frees the splash atlas texture; the region field is also cleared, so it no longer refers
		// to the released texture.
		splashTextureAtlas.unload();
		splash_region = null;
	}

	// ---------------------------------------------
	// MENU SCENE RESOURCES
	// ---------------------------------------------

	public void unloadMenuTextures() {
		// Releases only the menu pack's GPU texture; the menu region fields keep their references
		// and can be drawn again after loadMenuTextures.
		menuResourcesLoader.unloadTexture();
	}

	public void loadMenuTextures() {
		menuResourcesLoader.loadTexture();
	}

	/**
	 * 
	 * @param engine
	 * @param activity
	 * @param camera
	 * @param vbom
	 *            <br>
	 *            <br>
	 *            We use this method at beginning of game loading, to prepare
	 *            Resources Manager properly, setting all needed parameters, so
	 *            we can latter access them from different classes (eg.
	 *            scenes)
	 */
	public static void prepareManager(Engine engine, GameActivity activity,
			ShakeCamera camera, VertexBufferObjectManager vbom) {
		// Every load method reads activity, so this call must come before any of them.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;

	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	public void loadPhysicsBodies() {

		// Each call builds a new shape library and reads the body definitions from
		// gfx/bodyphysics/body_physics_editor.xml.
		physicsEditorShapeLibrary = new PhysicsEditorShapeLibrary();

		physicsEditorShapeLibrary.open(activity,
				"gfx/bodyphysics/body_physics_editor.xml");

	}

	/**
	 * Sets the egg loading animation and the background from the common pack.
	 */
	private void loadingGraphics() {
		eggLoading = getLoadingAnimation();
		background = commonResourcesPacker.get("background.png");
	}

}
