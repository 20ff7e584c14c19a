/*
 * Runs a fruit-sorting game: fruit is launched from the bottom of the screen, the player flings it
 * by touch, and Box2D contacts with a dustbin sensor or a basket sensor count the fruit and remove
 * it. AndEngine's load callbacks set up the engine, then the assets, then the scenes, in that
 * order. The main scene then shows the menu, pause or results scene as a child overlay. A
 * per-frame handler on the main scene runs the countdown, spawns fruit at a rising rate, and shows
 * the results once time is up and no fruit remains. The contact listener and that handler share
 * the sorting counters and the status string, which resetGameData clears at the start of each
 * round.
 */
package lornerex.GamePhysics;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.io.IOException;
import java.util.Iterator;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.HorizontalAlign;

public class lornerexGamePhysics extends BaseGameActivity implements
		Scene.IOnAreaTouchListener {
	
	/**
	 * Sprite that carries a "good" or "bad" tag, which the contact listener reads to decide
	 * whether sorting it counts as a mistake; createObject assigns the tag right after
	 * construction.
	 */
	class FruitSprite extends Sprite {
		public String tag;

		public FruitSprite(float pX, float pY, TextureRegion pTextureRegion) {
			super(pX, pY, pTextureRegion);
		}
	}
	private Camera mCamera;
	private int cameraWidth;
	private int cameraHeight;
	private Texture mTexture;
	private Texture mTextureBackground;
	private TextureRegion mTexApple1;
	private TextureRegion mTexApple2;
	private TextureRegion mTexApple3;
	private TextureRegion mTexAppleRotten1;
	private TextureRegion mTexAppleRotten2;
	private TextureRegion mTexBG;
	private TextureRegion mTexTrashBin;
	private TextureRegion mTexFruitBasket;
	private TextureRegion mTexPause;
	private TextureRegion mTexReset;
	private TextureRegion mTexName;
	private TextureRegion mTexPaper;
	private TextureRegion mTexBanana ;
	private TextureRegion mTexBananaRotten;
	private TextureRegion mTexMango ;
	private TextureRegion mTexMangoRotten;
	private TextureRegion mTexOrange;
	private TextureRegion mTexOrangeRotten;
	private TextureRegion mTexStrawberry;
	private TextureRegion mTexStrawberryRotten;
	private TextureRegion mTexWatermallon;
	private TextureRegion mTexWatermallonRotten;
	private TextureRegion mTexPineapple;
	private TextureRegion mTexPineappleRotten;

	
	/**
	 * The main scene hosts play; the other three scenes are only ever shown as its child overlays.
	 */
	private Scene mMainScene;
	private Scene mMainMenuScene;
	private Scene mPauseScene;
	private Scene mGameOverScene;
	
	private Sprite mBackground;
	private Sprite mDustbin;
	private Sprite mFruitBasket;
	private Sound mSoundMunch,mSoundTenisball,mSoundFootball,mSoundBox,mSoundBarrelDrop,mSoundWhistle;
	private Sound mSoundCheering,mSoundApplause,mSoundSpring,mSoundFired,mSoundShameful;
	private Sound mSoundYousuck,mSoundAww,mSoundAlarm;
	private PhysicsWorld mPhysicsWorld;
	/**
	 * Set by the contact listener when a fruit lands in the bin or basket; the update handler
	 * tints that container red and clears the flag after half a second.
	 */
	private boolean mDustbinUsed=false;
	private boolean mBasketUsed=false;
	/**
	 * Goes up for each spawned fruit and down for each sorted fruit.
	 */
	public int mTotalObjects=0;
	private Font mFont;
	private Texture mFontTexture;
	private Font mMenuFont;
	private Texture mMenuFontTexture;
	private Music mMusicForrestSound ;
	/**
	 * Holds "menu" before the first round, "Active" while the clock runs and "Finished" once it
	 * reaches zero; the update handler compares it against those literals.
	 */
	private String mGameStatus;
	private ChangeableText mTextTimeRemaining,mTextWasted,mTextResult,mTextBadInBasket;
	/**
	 * Round counters: fruit sorted into the basket, rotten fruit among them, fruit sorted into the
	 * bin, and good fruit among those; they feed the score and the results text.
	 */
	private int  mTotalInBasket,mTotalBadInBasket,mTotalInDustbin,mTotalGoodInDustbin;

	/**
	 * Length of the round in seconds, as picked from the menu, and seconds left; the spawn delay
	 * tiers are fractions of the round length.
	 */
	private float mTotalGameTime, mGameTimeRemaining;
	
	@Override
	public Engine onLoadEngine() {
		final Display display = getWindowManager().getDefaultDisplay(); 
		cameraWidth = 480;
		// Width is fixed at 480 and height follows the display's aspect ratio, using integer
		// division; for example, an 800 by 480 display gives 480*480/800 = 288.
		cameraHeight = (display.getHeight()*cameraWidth)/display.getWidth();
		mCamera = new Camera(0, 0, cameraWidth, cameraHeight);

		// Full screen and landscape, with a ratio policy that keeps the camera's proportions on
		// the real screen.
		EngineOptions eo=new EngineOptions(
				 true,
				 EngineOptions.ScreenOrientation.LANDSCAPE,
				 new RatioResolutionPolicy(cameraWidth, cameraHeight),
				 mCamera);
		eo.setNeedsSound(true);
		eo.setNeedsMusic(true);

		return new Engine(eo);
	}
	@Override
	public void onLoadResources() {

		// Both atlases are 512 by 512; the fruit, container and button images sit in 64-pixel
		// columns on rows starting at y 0, 65 and 130, so each image must fit its cell or it
		// overlaps its neighbour.
		this.mTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureBackground = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	
		this.mTexApple1 = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/apple01.png", 0, 0);
		this.mTexApple2 = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/apple02-64.png", 64, 0);
		this.mTexApple3 = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/apple03-64.png", 128, 0);
		this.mTexAppleRotten1 = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/apple-rotten01-64.png", 192, 0);
		this.mTexAppleRotten2 = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/apple-rotten02-64.png", 256, 0);
		this.mTexFruitBasket = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/basket03-64.png", 320, 0);
		this.mTexTrashBin = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/trashbin02-64.png", 384, 0);
		this.mTexBanana  = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/banana-64.png", 448, 0);
		this.mTexBananaRotten = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/bananas-rotten.png", 0, 65);
		this.mTexMango = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/mango-64.png", 64, 65);
		this.mTexMangoRotten = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/mango-rotten.png", 128, 65);
		this.mTexOrange = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/orrange-64.png", 192, 65);
		this.mTexOrangeRotten = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/orrange-rotten-64.png", 256, 65);
		this.mTexPineapple = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/pineapple-64.png", 320, 65);
		this.mTexPineappleRotten = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/pineapple-rotten.png", 384, 65);
		this.mTexStrawberry = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/strawbarry01-64.png", 448, 65);
		this.mTexStrawberryRotten = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/strawbarry-rotten-64.png", 0, 130);
		this.mTexWatermallon = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/watermallon-64.png", 64, 130);
		this.mTexWatermallonRotten = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/watermallon-rotten-64.png", 128, 130);
		this.mTexPause = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/pause.png", 192, 130);
		this.mTexReset = TextureRegionFactory.createFromAsset(this.mTexture, this, "gfx/reset.png", 256, 130);

		// Loaded once every region of this atlas has been defined on it.
		this.mEngine.getTextureManager().loadTextures(this.mTexture);

		// The background image starts at the origin, and the title and paper images share a row
		// starting at y 301.
		this.mTexBG = TextureRegionFactory.createFromAsset(this.mTextureBackground, this, "gfx/bg1.png", 0, 0);
		this.mTexName = TextureRegionFactory.createFromAsset(this.mTextureBackground, this, "gfx/name.png", 0, 301);
		this.mTexPaper = TextureRegionFactory.createFromAsset(this.mTextureBackground, this, "gfx/paper.png", 128, 301);
		this.mEngine.getTextureManager().loadTexture(mTextureBackground);
		// An IOException from any asset is logged, and the loads after it in this block are
		// skipped, leaving those fields null.
		try {
			mSoundMunch = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/munch.ogg");
			

			mSoundTenisball = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/tenisball.ogg");
			mSoundFootball = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/football.ogg");
			mSoundBox = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/woodcrate1.ogg");
			mSoundBarrelDrop = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/metalbarreldrop.ogg");
			mSoundWhistle = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/whistle1.ogg");
			mSoundCheering = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/cheering.ogg");
			
			mSoundApplause = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/medium_sized_applause.ogg");
			mSoundSpring = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/spring.ogg");
			
			mSoundFired = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/fired.ogg");
			mSoundShameful = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/shameful.ogg");
			mSoundYousuck = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/yousuck.ogg");
			mSoundAww = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/aaw.ogg");
			mSoundAlarm = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/alarm.ogg");
			
			this.mMusicForrestSound = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "mfx/forest_ambience_loop.ogg");
			this.mMusicForrestSound.setLooping(true);
			
			this.mMusicForrestSound.setVolume(1);
			
			// The crate and barrel sounds are set to half volume and the wall-bounce sound to 2.0.
			mSoundBox.setVolume(0.5f);
			mSoundBarrelDrop.setVolume(0.5f);
			mSoundFootball.setVolume(2.0f);
			
		} catch (final IOException e) {
			Debug.e("Error",e);
		}
		// A 14-point bold font for small labels and a 30-point one for headings and the changeable
		// texts; each sits on its own texture, which must be loaded along with it.
		this.mFontTexture = new Texture(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.DEFAULT,Typeface.BOLD), 14, true, Color.WHITE 
		);
		this.mEngine.getFontManager().loadFont(this.mFont);
		this.mEngine.getTextureManager().loadTexture(this.mFontTexture);
		this.mMenuFontTexture = new Texture(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mMenuFont = new Font(this.mMenuFontTexture, Typeface.create(Typeface.DEFAULT,Typeface.BOLD),30, true, Color.WHITE);

		this.mEngine.getFontManager().loadFont(this.mMenuFont);
		this.mEngine.getTextureManager().loadTexture(this.mMenuFontTexture);
	}

	@Override
	public Scene onLoadScene() {
		// The main scene is built first because it creates the background sprite that the menu
		// reuses, and the bin and basket that resetGameData retints.
		createMainGameScene();
		createPauseScene();
		createGameoverScene();
		createMainMenuScene();
		// "menu" keeps the update handler's clocks and spawning idle until a difficulty is picked.
		mGameStatus = "menu";
		registerGameUpdateHandler();
		// The menu starts as the child scene. False keeps the main scene drawn underneath, and the
		// two trues stop the main scene's updates and touches, so physics and the game handler
		// stay frozen while any overlay is shown.
		this.mMainScene.setChildScene(mMainMenuScene,false,true,true);
		return this.mMainScene;

	}

	public void createMainGameScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// One layer; every entity goes on its top layer.
		this.mMainScene = new Scene(1);
		this.mMainScene.setBackground(new ColorBackground(0.09804f, 0.6274f, 0.8784f));
		this.mMainScene.setOnAreaTouchListener(this);
		this.mMainScene.setTouchAreaBindingEnabled(true);
		// Gravity has positive y because screen y grows downward; the second argument lets resting
		// bodies sleep.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), true);
		// Registering the world as an update handler steps the physics along with the scene, so
		// stepping stops whenever an overlay blocks scene updates.
		this.mMainScene.registerUpdateHandler(mPhysicsWorld);
		this.mPhysicsWorld.setContactListener(this.createContactListener());
		// The background sprite spans the camera and is excluded from updates; the menu scene
		// wraps this same sprite as its background.
		mBackground = new Sprite(0, 0, cameraWidth, cameraHeight,mTexBG );
		mBackground.setIgnoreUpdate(true);
		mBackground.setAlpha(0.0f);
		mBackground.setUpdatePhysics(false);
		this.mMainScene.setBackground(new SpriteBackground(mBackground));
		this.createBoundry();
		// The 64-wide bin at x cameraWidth-72 leaves 8 pixels to the right edge, and its 70-pixel
		// height at cameraHeight-73 ends 3 pixels above the bottom. The 64-tall basket at x 3 and
		// y cameraHeight-67 keeps the same 3-pixel margins.
		mDustbin = addDustbin(cameraWidth-72,cameraHeight-73,this.mTexTrashBin );
		mFruitBasket = addFruitBasket(3,cameraHeight-67,mTexFruitBasket);

		// The placeholder's length sets how many characters later setText calls may use; the
		// update handler overwrites it with the whole seconds left.
		this.mTextTimeRemaining = new ChangeableText(cameraWidth-70, 5, this.mMenuFont, "Time Remaining 1234567890 Seconds");
		this.mTextTimeRemaining.setColor(1.0f, 0.2f, 0.2f);
		this.mMainScene.getTopLayer().addEntity(mTextTimeRemaining);
		// Touches on these buttons go to this activity's onAreaTouched, which recognises each by its
		// texture region.
		this.createMenuFace(5,5  ,                mTexPause );
		this.createMenuFace(42,5 ,                mTexReset );

	}
	/**
	 * Releasing one of the three spinning fruit starts a round: apple for 30 seconds, orange for
	 * 60, watermelon for 90. Clearing the child scene first resumes the main scene's updates and
	 * touches.
	 */
	public void createMainMenuScene(){
		this.mMainMenuScene = new CameraScene(1, this.mCamera);
		this.mMainMenuScene.setBackground(new SpriteBackground(this.mBackground));


		final Sprite  name = new Sprite(cameraWidth-170,10,150,50,this.mTexName );
		final Sprite  Todler = new Sprite(0,0,mTexApple1 ){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_UP)
		       {
		    	   mMainScene.clearChildScene();
		    	   restartGame(30);
		       }
                return true;
            }

        };
        final Sprite  Kids = new Sprite(0,0,this.mTexOrange ){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_UP)
		       {
		    	   mMainScene.clearChildScene();
		    	   restartGame(60);
		       }
                return true;
            }

        };
        final Sprite  Champion = new Sprite(0,0,this.mTexWatermallon ){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction()== TouchEvent.ACTION_UP)
		       {
		    	   mMainScene.clearChildScene();
		    	   restartGame(90);
		       }
                return true;
            }

        };
        // Each choice is drawn at 1.2 scale and spins about its own centre, at 30, -40 and -60
        // degrees per second.
        Todler.setScale(1.2f);  
        // A spacing of 120 puts the choices at x 120, 240 and 360, all at one height, with their
        // labels 80 pixels lower.
        int xp=120;
        Todler.setPosition(xp,cameraHeight/2-20);
        Todler.setRotationCenter(Todler.getWidth()/2,Todler.getHeight()/2);
        Todler.setAngularVelocity(30);
        
        Kids.setScale(1.2f);
        Kids.setPosition(xp*2,cameraHeight/2-20);
        Kids.setRotationCenter(Kids.getWidth()/2,Kids.getHeight()/2);
        Kids.setAngularVelocity(-40);
        
        Champion.setScale(1.2f);
        Champion.setPosition(xp*3,cameraHeight/2-20);
        Champion.setRotationCenter(Champion.getWidth()/2,Champion.getHeight()/2);
        Champion.setAngularVelocity(-60);
        
        Text text1= new Text(0,0, this.mFont, "Toddlers",HorizontalAlign.CENTER );
        text1.setScale(0.8f);
        text1.setPosition(xp,cameraHeight/2-20+80);
        text1.setColor(1,1,0.3f);
        Text text2= new Text(0,0, this.mFont, "Kids",HorizontalAlign.CENTER );
        text2.setScale(0.8f);
        text2.setPosition(xp*2+20,cameraHeight/2-20+80);
        text2.setColor(1,1,0.3f);
        
        Text text3= new Text(0,0, this.mFont, "Champions",HorizontalAlign.CENTER );
        text3.setScale(0.8f);
        text3.setPosition(xp*3,cameraHeight/2-20+80);
        text3.setColor(1,1,0.3f);
        
        final Text notice= new Text(0,0, this.mFont,"-Beta Test Version -\nNot to be distributed without\nprior permission from the developer",HorizontalAlign.CENTER   );
        notice.setScale(0.5f);
        notice.setPosition(5-notice.getWidth()*0.25f,5-notice.getHeight()*0.25f);
        notice.setColor(1,1,0.8f);
        
        final Text website= new Text(0,0, this.mFont,"www.studio.example/games",HorizontalAlign.CENTER );
        website.setScale(0.5f);
        // Scaling by 0.5 is about the centre, so the scaled text's right edge lies at x plus 0.75
        // of its width; this puts the right edge 10 pixels from the right of the camera, and by
        // the same reasoning the bottom edge 5 pixels from the bottom.
        website.setPosition(cameraWidth -10-website.getWidth()*0.75f,cameraHeight-5-website.getHeight()*0.75f);
        website.setColor(1,1,0.8f);
        
        
        // Only registered areas receive touches; the labels are not registered.
        this.mMainMenuScene.registerTouchArea( Todler );
        this.mMainMenuScene.registerTouchArea( Kids );
        this.mMainMenuScene.registerTouchArea( Champion );
		this.mMainMenuScene.getTopLayer().addEntity(name);
		this.mMainMenuScene.getTopLayer().addEntity(Todler);
		this.mMainMenuScene.getTopLayer().addEntity(Kids);
		this.mMainMenuScene.getTopLayer().addEntity(Champion);
		this.mMainMenuScene.getTopLayer().addEntity(text1);
		this.mMainMenuScene.getTopLayer().addEntity(text2);
		this.mMainMenuScene.getTopLayer().addEntity(text3);
		this.mMainMenuScene.getTopLayer().addEntity(website);
	}

	/**
	 * Results overlay: a centred 300 by 200 paper sprite whose release returns to the menu.
	 * postScore fills and centres the three changeable texts later.
	 */
	public void createGameoverScene(){
		this.mGameOverScene = new CameraScene(1, this.mCamera);
		// With its background disabled, the frozen main scene stays visible behind the paper.
		this.mGameOverScene.setBackgroundEnabled(false);

		 final Sprite paper = new Sprite((cameraWidth-300)/2,(cameraHeight-200)/2,300,200,this.mTexPaper) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					mMainScene.setChildScene(mMainMenuScene,false,true,true);
				}
				return true;
			}

		};
		final Text gameover = new Text(0, 0, this.mMenuFont, "- GAME RESULTS -",HorizontalAlign.CENTER);
		gameover.setScale(0.75f);
		gameover.setPosition((cameraWidth-gameover.getWidth())/2, paper.getY()+25);
		gameover.setColor(0.8f,0.3f,0.3f);
		// The placeholder strings reserve character capacity for postScore's messages.
		mTextWasted = new ChangeableText(0, 0, this.mMenuFont,"0123456789% Good fuits Wasted..." );
		mTextWasted.setScale(0.5f);
		mTextWasted.setColor(0,0,0);
		
		mTextBadInBasket = new ChangeableText(0, 0, this.mMenuFont,"1234567890% Rotten fruits in basket..." );
		mTextBadInBasket.setScale(0.5f);
		mTextBadInBasket.setColor(0,0,0);
		
		mTextResult = new ChangeableText(0, 0, this.mMenuFont,"- PERFECT SCORE - ABCDEFGHIGASDDFDSF" );
		mTextResult.setScale(0.5f);
		mTextResult.setColor(1.0f, 0.0f, 0.0f);

		final Text taptocontinue = new Text(0, 0,this.mFont, "- TAP TO CONTINUE -" );
		taptocontinue.setPosition((cameraWidth-taptocontinue.getWidth())/2, paper.getY()+170);
		taptocontinue.setColor(0.8f,0.3f,0.3f);

		this.mGameOverScene.registerTouchArea(paper);
		this.mGameOverScene.getTopLayer().addEntity(paper);
		this.mGameOverScene.getTopLayer().addEntity(gameover);
		this.mGameOverScene.getTopLayer().addEntity(mTextBadInBasket);
		this.mGameOverScene.getTopLayer().addEntity(mTextWasted);
		this.mGameOverScene.getTopLayer().addEntity(mTextResult);
		this.mGameOverScene.getTopLayer().addEntity(taptocontinue);

	}

	/**
	 * The pause overlay has no touch areas and blocks touches to the main scene, so only onKeyDown
	 * can close it.
	 */
	public void createPauseScene(){
		this.mPauseScene = new CameraScene(1, this.mCamera);
		this.mPauseScene.setBackgroundEnabled(false);
		final Sprite paper = new Sprite((cameraWidth-200)/2,(cameraHeight-50)/2,200,50,this.mTexPaper);
		final Text pause = new Text(0, 0, this.mMenuFont, "- PAUSED -",HorizontalAlign.CENTER);
		pause.setScale(0.75f);
		pause.setPosition((cameraWidth-pause.getWidth())/2, (cameraHeight-pause.getHeight())/2);
		pause.setColor(0.8f,0.3f,0.3f);

		this.mPauseScene.getTopLayer().addEntity(paper);
		this.mPauseScene.getTopLayer().addEntity(pause);

	}
	/**
	 * Clears the round counters, the container flags and their tints, sets both clocks to
	 * gameTime, and marks the status "Active", which restarts the countdown and spawning.
	 * restartGame calls it after queueing the removal of the remaining fruit.
	 */
	public void resetGameData(float gameTime){
		mTotalInBasket = 0;
		mTotalBadInBasket = 0;
		mTotalInDustbin=0;
		mTotalGoodInDustbin=0;
		mDustbinUsed = false;
		mBasketUsed = false;
		mDustbin.setColor(1,1,1);
		mFruitBasket.setColor(1,1,1);
		
		mTotalGameTime = gameTime;
		mGameTimeRemaining = mTotalGameTime;
		mGameStatus = "Active";
	}
	public void registerGameUpdateHandler(){

		// Runs on each frame of the main scene while no overlay blocks its updates. The fields
		// below belong to this handler and persist across rounds; resetGameData leaves them
		// unchanged.
		this.mMainScene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() {

			}

			// Seconds since the last spawn. Delay is the current gap between spawns, and it is
			// reassigned on every frame from the remaining time.
			float autoCreateCounter = 2.0f;
			float delay = 5.0f;
			float DustbinTimer =0.0f;
			float BasketTimer =0.0f;
			float GametimeUpdateTimer =0.0f;
			String statusText;
			float score=0.0f;
			
			@Override
			public void onUpdate(float pSecondsElapsed) {

				// The spawn clock, the countdown and the label timer only advance while a round is
				// active.
				if(mGameStatus=="Active"){
					autoCreateCounter+=pSecondsElapsed;
					mGameTimeRemaining-=pSecondsElapsed;
					GametimeUpdateTimer+=pSecondsElapsed;
				}
				if(mTotalInDustbin+mTotalInBasket > 0 ){
					// Score is the percentage of misplaced fruit (good in the bin plus rotten
					// in the basket), computed in int before it is stored. For example, 3
					// misplaced out of 8 sorted gives 300/8 = 37. If nothing has been sorted
					// yet, the score is 0. It is recomputed whatever the status, so fruit
					// sorted after the time runs out still counts in the verdict.
					score = ((mTotalGoodInDustbin+mTotalBadInBasket)*100)/(mTotalInDustbin+mTotalInBasket);
				}
				else{
					score = 0.0f;
				}
				// This check uses the delay set on the previous frame, so a new tier takes effect
				// one frame late.
				if(mGameStatus=="Active" && autoCreateCounter>delay){
					autoCreateCounter=0.0f;
					mSoundSpring.play();
					createFruit();
				}
				

				// The delay tiers are fractions of the round. In a 60-second round, fruit spawns
				// every 2 seconds above 48 seconds left, every 1.5 above 36, every 1.25 above 24,
				// every 1 above 12, and every 0.75 after that.
				if(mGameTimeRemaining>mTotalGameTime*0.8f){
					delay = 2.0f;
				}
				else if(mGameTimeRemaining>mTotalGameTime*0.6f){
					delay  = 1.5f;
				}
				else if(mGameTimeRemaining>mTotalGameTime*0.4f){
					delay  = 1.25f;
				}
				else if(mGameTimeRemaining>mTotalGameTime*0.2f){
					delay  = 1.0f;
				}
				else{
					delay = 0.75f;
				}
				
				
				// The six bodies are the four walls, the bin and the basket, so this branch fires
				// once every fruit has been sorted after the clock ended. Showing the results
				// overlay stops this handler, so the verdict sound plays once. The tiers match
				// postScore's text; because score holds whole numbers, cheering plays only at 0.
				if(mGameStatus=="Finished" && mPhysicsWorld.getBodyCount()<=6){
					
					autoCreateCounter = 0.0f;
					if(score > 20.0f)
						mSoundFired.play();
	
					else if(score > 15.0f)
						mSoundShameful.play();
	
					else if(score > 10.0f)
						mSoundYousuck.play();
	
					else if(score > 5.0f)
						mSoundAww.play();
	
					else if(score > 0.0f)
						mSoundApplause.play();
					else if(score <= 0.5f)
						mSoundCheering.play();
					
					mMainScene.setChildScene(mGameOverScene,false,true,true);
				}
				// The label refreshes at most every 0.05 seconds and shows truncated whole
				// seconds, so 12.9 seconds left shows as 12.
				if(GametimeUpdateTimer>0.05f){
					GametimeUpdateTimer=0.0f;
					mTextTimeRemaining.setText(String.valueOf((int)mGameTimeRemaining));
				}
				// The clock is clamped at zero. postScore then runs on every frame while the time
				// stays at zero, keeping the results text current until the overlay appears.
				if(mGameTimeRemaining<=0.0f){
					mGameTimeRemaining = 0.0f;
					mGameStatus = "Finished";
					postScore();
				}
				
				// The red flash lasts until more than 0.5 seconds of frames have accumulated; a
				// new contact during the flash does not restart the timer.
				if(mDustbinUsed){
					mDustbin.setColor(1,0.5f,0.5f);
					DustbinTimer+=pSecondsElapsed;
					if(DustbinTimer>0.5f){
						mDustbin.setColor(1,1,1);
						DustbinTimer = 0.0f;
						mDustbinUsed = false;
					}
				}

				if(mBasketUsed){
					mFruitBasket.setColor(1,0.5f,0.5f);
					BasketTimer+=pSecondsElapsed;
					if(BasketTimer>0.5f){
						mFruitBasket.setColor(1,1,1);
						BasketTimer = 0.0f;
						mBasketUsed = false;
					}
				}

			}

			// Each text is centred after setText because its width depends on the new text. The
			// texts are scaled by 0.5 about their centre, so centring by the unscaled width also
			// centres what is drawn.
			public void postScore() {
				statusText = String.valueOf(mTotalGoodInDustbin) + " Good fruits wasted...";
				mTextWasted.setText(statusText);
				mTextWasted.setPosition((cameraWidth-mTextWasted.getWidth())/2,105);
				
				statusText = String.valueOf(mTotalBadInBasket) + " Rotten fruits in basket...";
				mTextBadInBasket.setText(statusText);
				mTextBadInBasket.setPosition((cameraWidth-mTextBadInBasket.getWidth())/2, 125);
				
				// Uses the same thresholds as the sounds. For example, 3 mistakes out of 20 sorted
				// gives 15, which is not above 15, so the verdict reads "Man... You Suck!".
				if(score > 20.0f)
					statusText ="You are Fired!!!";
				else if(score > 15.0f)
					statusText ="Shameful Progress!!";
				else if(score > 10.0f)
					statusText ="Man... You Suck!";
				else if(score > 5.0f)
					statusText ="You should do better than this!!";
				else if(score > 0.0f)
					statusText ="Not Bad, Keep it up...";
				else
					statusText ="== PERFECT!! ==";
				mTextResult.setText(statusText);
				mTextResult.setPosition((cameraWidth-mTextResult.getWidth())/2, 160);
				
			}});

	}

	/**
	 * The bin and basket are sensors, so fruit passes into them without bouncing and only
	 * beginContact reports the overlap. Every body in the world has user data set, which the
	 * equals calls rely on; fruit touching fruit matches no branch.
	 */
	private ContactListener createContactListener() {
		return new ContactListener() {
			@Override
			public void beginContact(final Contact contact) {
				final Body b1 = contact.getFixtureA().getBody();
				final Body b2 = contact.getFixtureB().getBody();
				if (b1.getUserData().equals("dustbin") || b2.getUserData().equals("dustbin")) {
					// fruit bodies carry their sprite as user data, whose toString is longer than the tag strings
					FruitSprite s=null;
					if(b1.getUserData().toString().length()>15)
					s =(FruitSprite)b1.getUserData();
					if(b2.getUserData().toString().length()>15)
					s=(FruitSprite)b2.getUserData();
					
					// Destruction is deferred through removeObject because Box2D locks the world
					// during the step that raises this callback.
					removeObject(s);
					mDustbinUsed = true;
					mTotalObjects--;
					mTotalInDustbin++;
					// Tags are compared by reference; they are the string literals passed from
					// createFruit, and each value shares one interned instance.
					if(s.tag=="good"){

						mTotalGoodInDustbin++;
						mSoundAlarm.play();
					}
					else{
						
						mSoundMunch.play();
					}
					
				} else if (b1.getUserData().equals("basket") || b2.getUserData().equals("basket")) {
					FruitSprite s=null;
					if(b1.getUserData().toString().length()>15)
					s =(FruitSprite)b1.getUserData();
					if(b2.getUserData().toString().length()>15)
					s=(FruitSprite)b2.getUserData();
					removeObject(s);
					mBasketUsed = true;
					mTotalObjects--;
					mTotalInBasket++;
					if(s.tag=="bad") {
						mTotalBadInBasket++;
						mSoundAlarm.play();
					}else{mSoundMunch.play();}
				}else if (b1.getUserData().equals("wall") || b2.getUserData().equals("wall")) {
					mSoundFootball.play();
				}
			}

			@Override
			public void endContact(Contact contact) {
			
			}

			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {
			}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {
			}
		};
	}

	/**
	 * Seventeen equally likely outcomes, nine of them good fruit and eight rotten, so about 53
	 * percent of spawns belong in the basket.
	 */
	public void createFruit(){
		Random rnd = new Random();
        int r = rnd.nextInt(17);

        if(r==0)
        	createObject(mTexApple1,"good");
        if(r==1)
        	createObject(mTexApple2,"good");
        if(r==2)
        	createObject(mTexApple3,"good");
        if(r==3)
        	createObject(mTexAppleRotten1,"bad");
        if(r==4)
        	createObject(mTexAppleRotten2,"bad");
        if(r==5)
        	createObject(mTexBanana,"good");
        if(r==6)
        	createObject(mTexBananaRotten,"bad");
        
        if(r==7)
        	createObject(mTexMango,"good");
        if(r==8)
        	createObject(mTexMangoRotten,"bad");
        if(r==9)
        	createObject(mTexOrange,"good");
        if(r==10)
        	createObject(mTexOrangeRotten,"bad");
        if(r==11)
        	createObject(mTexStrawberry,"good");
        if(r==12)
        	createObject(mTexStrawberryRotten,"bad");
        if(r==13)
        	createObject(mTexWatermallon,"good");
        if(r==14)
        	createObject(mTexWatermallonRotten,"bad");
        if(r==15)
        	createObject(mTexPineapple,"good");
        if(r==16)
        	createObject(mTexPineappleRotten,"bad");
	}
	public void createObject(final TextureRegion pTextureRegion,final String tag){

		// The sprite and body are created through the update thread's queue, so the world is not
		// changed in the middle of a step.
		mEngine.runOnUpdateThread(new Runnable() {


			@Override
			public void run() {

				// The spawn point is near the bottom centre, for example x 230 on the 480-wide
				// camera and 64 pixels above the bottom edge.
				final float faceX = cameraWidth/2-10 ;
				final float faceY = cameraHeight-64 ;
				final FruitSprite  face = new FruitSprite(faceX, faceY , pTextureRegion){
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						try{
							final PhysicsConnector phc = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this);
							final float vx = pSceneTouchEvent.getX()-(getX()+getWidth()/2);
							final float vy = pSceneTouchEvent.getY()-(getY()+getHeight()/2);
							phc.getBody().setLinearVelocity(new Vector2(vx/2,vy/2));

							this.setColor(1,0,0);
							if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){

								this.setColor(1,1,1);
								phc.getBody().setLinearVelocity(new Vector2(vx*1.2f,vy*1.2f));
							}
						}catch(Exception e){			


						}
						return true;
					}
				};

				face.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				
				face.tag=tag;
				
				mMainScene.registerTouchArea( face );
				mMainScene.getTopLayer().addEntity(face);
				// Density 1, elasticity 0.05 and friction 0.8.
				final FixtureDef fruitFixtureDef = PhysicsFactory.createFixtureDef(1,0.05f,0.8f);
				final Body body = PhysicsFactory.createCircleBody(mPhysicsWorld, face, BodyDef.BodyType.DynamicBody, fruitFixtureDef);

				// The connector copies the body's position and rotation to the sprite on each
				// step; removeObject later finds the pair through this registration.
				mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(face, body));
				body.setSleepingAllowed(true);
				// The sprite itself is the user data; the contact listener casts it back to
				// FruitSprite, and restartGame passes it to removeObject.
				body.setUserData(face);
				// Negative y points up, so every fruit is launched upward with a random sideways
				// push and spin.
				Random rnd = new Random();
				float velocityX = -4 + rnd.nextFloat() * 9;// result between -4
															// and 5
				float velocityY = -8 - rnd.nextFloat() * 5;// result between -8 and - 13
				body.setLinearVelocity(new Vector2(velocityX, velocityY));
				body.setAngularVelocity(-8+rnd.nextFloat() * 17);// result between -8 and 9
				mTotalObjects++;
			}

		});
	}

	

	/**
	 * A static sensor box with no connector, since it never moves; beginContact matches its
	 * "dustbin" user data.
	 */
	public  Sprite addDustbin(final int x,final int y,final TextureRegion pTextureRegion){
		final Sprite face = new Sprite(x,y,64f,70f,pTextureRegion );
		face.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.mMainScene.getTopLayer().addEntity(face);
		final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(0,0,0);
		objectFixtureDef.isSensor = true;
		final Body body = PhysicsFactory.createBoxBody(mPhysicsWorld, face,BodyDef.BodyType.StaticBody, objectFixtureDef);
		body.setUserData("dustbin");
		return face;
	}

	/**
	 * Built the same way as the bin, 80 by 64, with "basket" as the user data that beginContact
	 * matches.
	 */
	public  Sprite addFruitBasket(final int x,final int y,final TextureRegion pTextureRegion){
		final Sprite face = new Sprite(x,y,80f,64f,pTextureRegion );
		face.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.mMainScene.getTopLayer().addEntity(face);

		final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(0,0,0);
		objectFixtureDef.isSensor = true;
		final Body body = PhysicsFactory.createBoxBody(mPhysicsWorld, face,BodyDef.BodyType.StaticBody, objectFixtureDef);
		body.setUserData("basket");

		return face;
	}

	/**
	 * A 32 by 32 button on the main scene; its touches reach the activity's onAreaTouched. Pause
	 * at x 5 and reset at x 42 leave 5 pixels between the two buttons.
	 */
	public  Sprite createMenuFace(final int x,final int y,final TextureRegion pTextureRegion){
		final Sprite face = new Sprite(x,y,32f,32f,pTextureRegion );
		face.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.mMainScene.registerTouchArea( face );
		this.mMainScene.getTopLayer().addEntity(face);

		return face;
	}


	public void createBoundry() {

		// Four static boxes, each 2 pixels thick, along the camera edges and tagged "wall"; they
		// are four of the six permanent bodies that the update handler and restartGame count.
		final int thickness = 2;

		

		final Shape ground = new Rectangle(0, cameraHeight - thickness,
				cameraWidth, thickness);
		final Shape roof = new Rectangle(0, 0, cameraWidth, thickness);
		final Shape left = new Rectangle(0, 0, thickness, cameraHeight);
		final Shape right = new Rectangle(cameraWidth - thickness, 0,
				thickness, cameraHeight);
		ground.setColor(0, 0, 0);
		roof.setColor(0, 0, 0);
		left.setColor(0, 0, 0);
		right.setColor(0, 0, 0);

		// Density 0, elasticity 0.15 and friction 0.8.
		final FixtureDef wallFixtureDef = PhysicsFactory
				.createFixtureDef(0, 0.15f, 0.8f);

		PhysicsFactory.createBoxBody(this.mPhysicsWorld, ground,
				BodyDef.BodyType.StaticBody, wallFixtureDef).setUserData("wall");
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof,
				BodyDef.BodyType.StaticBody, wallFixtureDef).setUserData("wall");
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, left,
				BodyDef.BodyType.StaticBody, wallFixtureDef).setUserData("wall");
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, right,
				BodyDef.BodyType.StaticBody, wallFixtureDef).setUserData("wall");
		

		this.mMainScene.getTopLayer().addEntity(ground);
		this.mMainScene.getTopLayer().addEntity(roof);
		this.mMainScene.getTopLayer().addEntity(left);
		this.mMainScene.getTopLayer().addEntity(right);
	}
	
	/**
	 * Queues removal of every body not tagged wall, basket or dustbin, which leaves only fruit,
	 * then resets the round and plays the whistle. The removals run later on the update thread,
	 * after the counters have already been reset.
	 */
	public void restartGame(float t){
		
		Iterator<Body> bodies = mPhysicsWorld.getBodies().iterator();
	    // The count guard ends the walk once only the six permanent bodies exist.
	    while(bodies.hasNext() && mPhysicsWorld.getBodyCount()>6){
	        Body b = bodies.next();
	        if(!b.getUserData().equals("wall") && !b.getUserData().equals("basket") && !b.getUserData().equals("dustbin")){
	        	removeObject((Sprite) b.getUserData());
	        }
	    }
	    resetGameData(t);
	    mSoundWhistle.play();
		
		   
	}
	/**
	 * Looks up the connector now and does the removal on the update thread; a shape with no
	 * connector does nothing. The touch area and connector are unregistered before the body is
	 * destroyed, and the sprite is removed last.
	 */
	public void  removeObject(final Sprite shape){

		final PhysicsConnector physicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(shape);

		mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				if(physicsConnector!=null){
					mMainScene.unregisterTouchArea(physicsConnector.getShape());
					mPhysicsWorld.unregisterPhysicsConnector(physicsConnector);
					physicsConnector.getBody().setActive(false);
					mPhysicsWorld.destroyBody(physicsConnector.getBody());
					mMainScene.getTopLayer().removeEntity(physicsConnector.getShape());
					
				}

			}

		});
	}

	/**
	 * Handles the pause and reset buttons, told apart by texture region identity. A press tints
	 * the button; a release restores the tint and shows the pause overlay or the menu. Any other
	 * action, such as a move, returns false.
	 */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		final Sprite s = (Sprite) pTouchArea;
		
		if (pSceneTouchEvent.getAction() ==TouchEvent.ACTION_DOWN ) {
			if (s.getTextureRegion() == this.mTexPause ) {
				s.setColor(1,0.5f,0.5f);
			}
			if (s.getTextureRegion() == this.mTexReset) {
				s.setColor(1,0.5f,0.5f);
			}
			return true;

		}
		else if (pSceneTouchEvent.getAction() ==TouchEvent.ACTION_UP  ) {
			if (s.getTextureRegion() == this.mTexPause ) {
				s.setColor(1,1,1);
				this.mMainScene.setChildScene(mPauseScene,false,true,true);
			}
			if (s.getTextureRegion() == this.mTexReset) {
				s.setColor(1,1,1);
				this.mMainScene.setChildScene(mMainMenuScene,false,true,true);
			}
			return true;

		}

		return false;
	}
	/**
	 * The menu key toggles pause only during play or while paused, and does nothing over the menu
	 * or the results. Back resumes from pause, goes to the menu from the results or from plain
	 * play, and asks before exiting when the menu is showing. Both keys return true, so they are
	 * not passed on.
	 */
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {

		if (pKeyCode == KeyEvent.KEYCODE_MENU && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			if (this.mMainScene.getChildScene() == this.mGameOverScene) {
				
			} 
			else if (this.mMainScene.getChildScene() == this.mMainMenuScene) {
				
			} else {
				if (this.mMainScene.getChildScene() == this.mPauseScene) {
	
					this.mMainScene.clearChildScene();
				}else{

				
					
					this.mMainScene.setChildScene(mPauseScene,false,true,true);
				}
				
			}
			return true;
		}else if (pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {

			if (this.mMainScene.getChildScene() == this.mPauseScene) {
				
				this.mMainScene.clearChildScene();
			}else if (this.mMainScene.getChildScene() == this.mGameOverScene) {
				this.mMainScene.setChildScene(mMainMenuScene,false,true,true);
			}else{
				if(this.mMainScene.hasChildScene() ==false){
					this.mMainScene.setChildScene(mMainMenuScene,false,true,true);
				}else{
				confirmAndExit();
				}
			}
			
			return true;
		} else {
			return super.onKeyDown(pKeyCode, pEvent);
		}
	}
	
	/**
	 * The forest ambience starts once loading finishes; it loops as set in onLoadResources.
	 */
	@Override
	public void onLoadComplete() {
		mMusicForrestSound.play();
	}
	
	 /**
	  * The dialog cannot be cancelled with the back key; Yes finishes the activity and No just
	  * closes the dialog.
	  */
	 public void confirmAndExit(){
		
		 AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Are you sure you want to exit?")
					.setCancelable(false)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(final DialogInterface dialog,final int id) {
									lornerexGamePhysics.this.finish();
								}
							})
					.setNegativeButton("No", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
			builder.create().show();
	}
}
