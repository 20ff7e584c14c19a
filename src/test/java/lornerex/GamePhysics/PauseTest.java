/*
 * Tests pausing and leaving a level through the on-screen pause and reset buttons, the menu key
 * and the back key. Each case is judged by which child scene the main scene shows afterwards. A
 * pause is judged by three things standing still while time passes: the timer, a fruit's height
 * and the count of spring sounds, which go up with each spawn.
 */
package lornerex.GamePhysics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PauseTest extends GameTestBase {
	/**
	 * Presses 16 units in from the button's corner, so the button must be at least that deep. It
	 * must darken its green to 0.5 while held and restore it to 1 on release.
	 */
	private void press(final Sprite button) {
		touch(MotionEvent.ACTION_DOWN, button.getX() + 16, button.getY() + 16);
		assertEquals(0.5f, button.mGreen, 0);
		touch(MotionEvent.ACTION_UP, button.getX() + 16, button.getY() + 16);
		assertEquals(1, button.mGreen, 0);
	}

	@Test
	public void thePauseButtonHaltsTimeSpawningAndFruitUntilThePauseIsLeft() {
		tap(level(0));
		final Shape fruit = fruitWhenSpawned();
		idle(0.2);
		press(button("mTexPause"));
		assertEquals(field("mPauseScene"), childScene());
		final float remaining = field("mGameTimeRemaining"), y = fruit.getY();
		final int spawned = plays("spring");
		// Five seconds pass while paused, and none of the three values may change in that time.
		idle(5);
		assertEquals(remaining, (float) field("mGameTimeRemaining"), 0);
		assertEquals(y, fruit.getY(), 0);
		assertEquals(spawned, plays("spring"));
		key(KeyEvent.KEYCODE_MENU);
		idle(0.5);
		// A delta of 1 means that after half a second unpaused, the fruit must have moved more
		// than one unit.
		assertNotEquals(y, fruit.getY(), 1);
		idle(2);
		// 0.5 s and then 2 s have run since leaving the pause, so the timer must be 2.5 s lower,
		// within 0.05 s for tick rounding.
		assertEquals(remaining - 2.5f, (float) field("mGameTimeRemaining"), 0.05f);
		assertTrue(plays("spring") > spawned);
	}

	@Test
	public void theMenuKeyTogglesPauseOnlyDuringPlay() {
		// On the main menu the menu key does nothing; during play it toggles pause; after the
		// round it leaves the results scene in place.
		key(KeyEvent.KEYCODE_MENU);
		assertEquals(field("mMainMenuScene"), childScene());
		tap(level(0));
		key(KeyEvent.KEYCODE_MENU);
		assertEquals(field("mPauseScene"), childScene());
		key(KeyEvent.KEYCODE_MENU);
		assertNull(childScene());
		finishRound();
		key(KeyEvent.KEYCODE_MENU);
		assertEquals(field("mGameOverScene"), childScene());
	}

	@Test
	public void theBackKeyLeadsToTheMenuAndFromThereAsksBeforeExiting() {
		tap(level(0));
		key(KeyEvent.KEYCODE_MENU);
		// Back while paused resumes play rather than leaving it; a second back during play goes to
		// the menu.
		key(KeyEvent.KEYCODE_BACK);
		assertNull(childScene());
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(field("mMainMenuScene"), childScene());
		tap(level(0));
		finishRound();
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(field("mMainMenuScene"), childScene());
		key(KeyEvent.KEYCODE_BACK);
		// On the menu, back asks before exiting. The dialog cannot be cancelled, so only its
		// buttons close it.
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The click's dismissal is run by the main Looper, so the Looper must be idled before the
		// dialog's state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		key(KeyEvent.KEYCODE_BACK);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theResetButtonShowsTheMenuAndTheNextLevelStartsAfresh() {
		tap(level(0));
		fruitWhenSpawned();
		press(button("mTexReset"));
		assertEquals(field("mMainMenuScene"), childScene());
		tap(level(1));
		idle(0.02);
		assertTrue(fruit().isEmpty());
		// Level 1 gives 60 s, and no fruit from the round that was reset is left in the world.
		assertEquals(60, (float) field("mGameTimeRemaining"), 0.05f);
	}
}
