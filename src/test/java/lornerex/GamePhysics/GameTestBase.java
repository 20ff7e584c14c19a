/*
 * Boots the game's launcher activity under Robolectric and gives subclasses actions a player would
 * take, plus reflective reads of the activity's private fields. Touches are given in the 480×288
 * camera units and scaled here to the content view's pixels, and Engine.onTouch scales them back.
 * Time passes only when idle advances the main Looper, which runs the engine's 16 ms ticks.
 * fruitWhenSpawned, drag, sortAllIntoBasket and finishRound are built from touch and idle. plays
 * counts the "play" lines that audio entities log under the AndEngine tag.
 */
package lornerex.GamePhysics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Launches the game from its manifest and drives it as a player does: touches in view pixels, keys, time. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected lornerexGamePhysics activity;
	private View view;

	@Before
	public void launchFromManifest() throws Exception {
		// The launcher is read from the manifest rather than named here, so the test starts
		// whichever activity the manifest marks as its entry; the cast below then requires that
		// activity to be lornerexGamePhysics.
		final Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("lornerex.GamePhysics");
		final Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start, resume and visible before each test
		// runs.
		activity = (lornerexGamePhysics) Robolectric.buildActivity(launcher, launch).setup().get();
		// The first child of the content frame is the view the game set, so touches sent to it
		// take the same route a finger's would.
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * The type T is inferred at the call site, so a wrong T fails with ClassCastException only
	 * where the value is used.
	 */
	protected <T> T field(final String name) {
		return ReflectionHelpers.getField(activity, name);
	}

	/**
	 * Advances the main Looper's clock and runs every task due in that span, so idle(0.5) moves
	 * 500 ms, about 31 ticks of 16 ms; a fraction of a millisecond is dropped by the long cast.
	 */
	protected void idle(final double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A touch at camera coordinates, sent to the content view in its pixels. */
	protected void touch(final int action, final float x, final float y) {
		final long now = SystemClock.uptimeMillis();
		// Scales camera units to view pixels: on a 960×576 view, x 240 becomes 480 and y 144
		// becomes 288.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / 480, y * view.getHeight() / 288, 0));
	}

	protected void tap(final Shape shape) {
		// Aims at the shape's centre, using its position as it is at the moment of the call.
		touch(MotionEvent.ACTION_DOWN, shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() / 2);
		touch(MotionEvent.ACTION_UP, shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() / 2);
	}

	protected void key(final int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	protected Scene childScene() {
		// Null means no child scene is set, which is how the tests recognise play in progress.
		return this.<Scene>field("mMainScene").getChildScene();
	}

	/** The level sprites of the menu: 0 Toddlers, 1 Kids, 2 Champions. */
	protected Shape level(final int index) {
		// Entity 0 of the menu's top layer is skipped, so the three levels are entities 1 to 3 in
		// the order they were added.
		return this.<Scene>field("mMainMenuScene").getTopLayer().mEntities.get(1 + index);
	}

	protected List<PhysicsConnector> fruit() {
		// The list is a copy, so callers can keep using it while the game removes the connectors
		// of sorted fruit.
		return new ArrayList<PhysicsConnector>(this.<PhysicsWorld>field("mPhysicsWorld").getPhysicsConnectorManager());
	}

	protected Shape fruitWhenSpawned() {
		// Waits up to 200 ticks of 16 ms, about 3.2 s. If nothing has spawned by then, get(0)
		// throws IndexOutOfBoundsException and the test fails at that point.
		for (int i = 0; i < 200 && fruit().isEmpty(); i++) {
			idle(0.016);
		}
		return fruit().get(0).getShape();
	}

	/** Holds the fruit and pulls it to (x, y) until it is sorted, then lets go. */
	protected void drag(final Shape fruit, final float x, final float y) {
		touch(MotionEvent.ACTION_DOWN, fruit.getX() + fruit.getWidth() / 2, fruit.getY() + fruit.getHeight() / 2);
		// Stops once the fruit's connector is gone from the physics world, meaning it was sorted,
		// or after 100 moves, about 1.6 s. A MOVE is sent on every tick so the pull is aimed again
		// from the fruit's new position.
		for (int i = 0; i < 100 && this.<PhysicsWorld>field("mPhysicsWorld").getPhysicsConnectorManager().findPhysicsConnectorByShape(fruit) != null; i++) {
			touch(MotionEvent.ACTION_MOVE, x, y);
			idle(0.016);
		}
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void sortAllIntoBasket() {
		for (int i = 0; i < 50 && !fruit().isEmpty(); i++) {
			// The point 43, 253 is used as a spot over the basket, as in RoundTest. The loop is
			// capped at 50 drags, so a fruit that never sorts cannot hang the test.
			drag(fruit().get(0).getShape(), 43, 253);
		}
	}

	/** Runs the clock out at once and sorts what is left, so the results show. */
	protected void finishRound() {
		// With only 0.01 s left, the clock runs out within a tick or so. The results wait until
		// the fruit still in play is sorted, which is why the sort and a second idle follow.
		ReflectionHelpers.setField(activity, "mGameTimeRemaining", 0.01f);
		idle(0.05);
		sortAllIntoBasket();
		idle(0.05);
	}

	/** The main scene's button drawn with the given texture region. */
	protected Sprite button(final String textureRegionField) {
		for (final Shape shape : this.<Scene>field("mMainScene").getTopLayer().mEntities) {
			// The texture region is compared by identity. If no sprite uses that region, null is
			// returned and the caller's getX throws.
			if (shape instanceof Sprite && ((Sprite) shape).getTextureRegion() == field(textureRegionField)) {
				return (Sprite) shape;
			}
		}
		return null;
	}

	protected int plays(final String sound) {
		int count = 0;
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("AndEngine")) {
			// Matches only the exact line "play mfx/<sound>.ogg", so every play() of that asset
			// logged so far is counted.
			if (item.msg.equals("play mfx/" + sound + ".ogg")) {
				count++;
			}
		}
		return count;
	}
}
