/*
 * Plays whole rounds: starting levels from the menu, fruit spawning, dragging and flinging fruit,
 * sorting it into the basket or the bin, and the results once the clock runs out. Results are read
 * from the activity's private counters and ChangeableText fields, and sounds are counted with
 * plays. As the assertions show, levels 0, 1 and 2 give 30, 60 and 90 seconds.
 */
package lornerex.GamePhysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class RoundTest extends GameTestBase {
	private String text(final String name) {
		// Returns the text the ChangeableText was last given.
		return this.<ChangeableText>field(name).mText;
	}

	@Test
	public void releasingALevelStartsAFreshRoundAndAPressAloneDoesNot() {
		tap(level(0));
		drag(fruitWhenSpawned(), 43, 253);
		assertEquals(1, (int) field("mTotalInBasket"));
		fruitWhenSpawned();
		key(KeyEvent.KEYCODE_BACK);
		final Shape champions = level(2);
		// A DOWN alone on Champions must not start that level, even after a second. The whistle
		// count stays at the single whistle from the first level start.
		touch(MotionEvent.ACTION_DOWN, champions.getX() + 32, champions.getY() + 32);
		idle(1);
		assertEquals(field("mMainMenuScene"), childScene());
		assertEquals(1, plays("whistle1"));
		// The UP on the same level starts it, which sets the timer to 90 and the basket count back
		// to 0.
		touch(MotionEvent.ACTION_UP, champions.getX() + 32, champions.getY() + 32);
		assertNull(childScene());
		assertEquals(2, plays("whistle1"));
		assertEquals(90, (float) field("mGameTimeRemaining"), 0);
		assertEquals(0, (int) field("mTotalInBasket"));
		idle(0.02);
		assertTrue(fruit().isEmpty());
		// Six bodies remain once the fruit is cleared, the same count seen after each sort in the
		// basket-and-bin test, so starting a round drops every fruit body and keeps the others.
		assertEquals(6, this.<PhysicsWorld>field("mPhysicsWorld").getBodyCount());
	}

	@Test
	public void fruitSpawnsAtTheBottomCentreMoreOftenAsTheRoundRuns() {
		tap(level(1));
		final Shape first = fruitWhenSpawned();
		assertEquals(1, plays("spring"));
		// The fruit spawns near x 230, y 224 on the 480×288 camera and moves upward, since a
		// negative y velocity points up the screen.
		assertEquals(230, first.getX(), 3);
		assertEquals(224, first.getY(), 10);
		assertTrue(fruit().get(0).getBody().getLinearVelocity().y < -7);
		idle(0.5);
		// Spring sounds per 12 s span, ±1, rise from 6 to 15 over the 60 s round, which means
		// spawn gaps shrink from about 2 s to about 0.8 s.
		final int[] spawnsPerFifth = { 6, 8, 10, 12, 15 };
		for (int fifth = 0; fifth < 5; fifth++) {
			final int spawned = plays("spring");
			idle(12);
			assertEquals(spawnsPerFifth[fifth], plays("spring") - spawned, 1);
			// After 0.5 s plus 12 s for each fifth, 60 − 12.5 = 47.5 shows as 47, then 35, 23 and
			// 11. The last fifth gives −1, which is clamped to 0.
			assertEquals(String.valueOf(Math.max(0, 47 - 12 * fifth)), text("mTextTimeRemaining"));
		}
	}

	@Test
	public void aHeldFruitIsPulledTowardTheFingerAndFlungOnRelease() {
		tap(level(0));
		final Shape fruit = fruitWhenSpawned();
		final Body body = fruit().get(0).getBody();
		final Vector2 flying = body.getLinearVelocity().cpy();
		// A touch away from the fruit leaves its velocity and its colour unchanged.
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_UP, 100, 100);
		assertEquals(flying, body.getLinearVelocity());
		assertEquals(1, fruit.mGreen, 0);
		final float x = fruit.getX() + 32, y = fruit.getY() + 32;
		// Touching 20 right of and 10 below the centre sets the velocity to half the offset, (10,
		// 5), and turns the fruit's green to 0.
		touch(MotionEvent.ACTION_DOWN, x + 20, y + 10);
		assertEquals(0, fruit.mGreen, 0);
		assertTrue(body.getLinearVelocity().epsilonEquals(10, 5, 0.01f));
		// No time has passed, so the centre is still x, y. The offset (100, −60) gives (50, −30).
		touch(MotionEvent.ACTION_MOVE, x + 100, y - 60);
		assertTrue(body.getLinearVelocity().epsilonEquals(50, -30, 0.01f));
		// On release the velocity is 1.2 times the offset, so (−40, −80) gives (−48, −96), and the
		// colour is restored.
		touch(MotionEvent.ACTION_UP, x - 40, y - 80);
		assertTrue(body.getLinearVelocity().epsilonEquals(-48, -96, 0.01f));
		assertEquals(1, fruit.mGreen, 0);
	}

	@Test
	public void fruitFlungIntoTheBasketOrTheBinIsRemovedAndCounted() {
		tap(level(2));
		int basket = 0, rottenInBasket = 0, bin = 0, goodInBin = 0;
		for (int i = 0; i < 4; i++) {
			final Shape fruit = fruitWhenSpawned();
			// Even passes drag to the basket at x 43 and odd passes to the bin at x 440. A fruit
			// counts as good when its tag is "good".
			final boolean good = ((lornerexGamePhysics.FruitSprite) fruit).tag.equals("good"), intoBasket = i % 2 == 0;
			final int alarms = plays("alarm"), munches = plays("munch");
			drag(fruit, intoBasket ? 43 : 440, 250);
			assertFalse(this.<Scene>field("mMainScene").getTopLayer().mEntities.contains(fruit));
			assertEquals(6, this.<PhysicsWorld>field("mPhysicsWorld").getBodyCount());
			// A wrong sort sounds the alarm and a right one the munch; each drag adds exactly one
			// of the two.
			assertEquals(alarms + (good == intoBasket ? 0 : 1), plays("alarm"));
			assertEquals(munches + (good == intoBasket ? 1 : 0), plays("munch"));
			final Shape container = field(intoBasket ? "mFruitBasket" : "mDustbin");
			// The container's green drops to 0.5 on a hit and is back to 1 within 0.6 s.
			assertEquals(0.5f, container.mGreen, 0);
			idle(0.6);
			assertEquals(1, container.mGreen, 0);
			basket += intoBasket ? 1 : 0;
			rottenInBasket += intoBasket && !good ? 1 : 0;
			bin += intoBasket ? 0 : 1;
			goodInBin += !intoBasket && good ? 1 : 0;
		}
		assertEquals(basket, (int) field("mTotalInBasket"));
		assertEquals(rottenInBasket, (int) field("mTotalBadInBasket"));
		assertEquals(bin, (int) field("mTotalInDustbin"));
		assertEquals(goodInBin, (int) field("mTotalGoodInDustbin"));
		assertTrue(plays("football") > 0);
	}

	@Test
	public void theRoundEndsInResultsOnceEveryFruitIsSortedAndTheMenuFollows() {
		tap(level(0));
		// 30.1 s is just past level 0's 30 s clock.
		idle(30.1);
		assertEquals("Finished", field("mGameStatus"));
		assertEquals("0", text("mTextTimeRemaining"));
		assertEquals(field("mTotalGoodInDustbin") + " Good fruits wasted...", text("mTextWasted"));
		assertEquals(field("mTotalBadInBasket") + " Rotten fruits in basket...", text("mTextBadInBasket"));
		// Results show only once no fruit is left in play; while fruit remains there is no child
		// scene.
		assertEquals(fruit().isEmpty() ? field("mGameOverScene") : null, childScene());
		sortAllIntoBasket();
		idle(0.05);
		assertEquals(field("mGameOverScene"), childScene());
		// Entity 0 of the results scene leads back to the menu.
		tap(this.<Scene>field("mGameOverScene").getTopLayer().mEntities.get(0));
		assertEquals(field("mMainMenuScene"), childScene());
		tap(level(1));
		assertEquals("Active", field("mGameStatus"));
		assertEquals(60, (float) field("mGameTimeRemaining"), 0);
		// Starting the new level resets the counters from the previous round.
		assertEquals(0, (int) field("mTotalGoodInDustbin"));
	}

	@Test
	public void fruitSortedAfterTheTimeRunsOutCountsInTheVerdict() {
		tap(level(0));
		final Shape fruit = fruitWhenSpawned();
		// With the clock nearly out, the last fruit is sorted wrongly: a good one goes to the bin
		// and a rotten one to the basket.
		ReflectionHelpers.setField(activity, "mGameTimeRemaining", 0.01f);
		idle(0.05);
		drag(fruit, ((lornerexGamePhysics.FruitSprite) fruit).tag.equals("good") ? 440 : 43, 250);
		idle(0.05);
		assertEquals(field("mGameOverScene"), childScene());
		assertEquals("You are Fired!!!", text("mTextResult"));
		assertEquals(1, plays("fired"));
	}

	@Test
	public void theVerdictAndItsSoundFollowTheMisplacedPercentage() {
		// These are counts of good fruit among 1000 in the bin, from 21% down to none. Each count
		// must give the verdict and the sound at the same index.
		final int[] misplaced = { 210, 200, 150, 100, 50, 0 };
		final String[] verdicts = { "You are Fired!!!", "Shameful Progress!!", "Man... You Suck!", "You should do better than this!!", "Not Bad, Keep it up...", "== PERFECT!! ==" };
		final String[] sounds = { "fired", "shameful", "yousuck", "aaw", "medium_sized_applause", "cheering" };
		for (int i = 0; i < misplaced.length; i++) {
			tap(level(0));
			ReflectionHelpers.setField(activity, "mTotalInDustbin", 1000);
			ReflectionHelpers.setField(activity, "mTotalGoodInDustbin", misplaced[i]);
			// Each pass plays a full level-0 round and returns to the menu through the results
			// scene's first entity. Every sound differs, so each count must be exactly 1.
			finishRound();
			assertEquals(verdicts[i], text("mTextResult"));
			assertEquals(1, plays(sounds[i]));
			tap(this.<Scene>field("mGameOverScene").getTopLayer().mEntities.get(0));
		}
	}
}
