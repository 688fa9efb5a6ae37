/*
 * Drives the step viewer opened from the menu: its gallery holds one picture per step, and a
 * selection that stays 300 ms puts that step's picture in the big image and updates a four-digit
 * counter of the current step and the total. Swipes on the big image move the selection within the
 * first and last step, and the back and movie buttons finish the viewer or open the player.
 */
package alneVo.origamiII16;

import static alneVo.origamiII16.MenuTest.resId;
import static alneVo.origamiII16.MenuTest.swipe;
import static alneVo.origamiII16.MenuTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land")
public class ShowTest {

	/**
	 * Opens the menu, presses the given origami button and opens the viewer that it starts.
	 */
	static Activity show(int button) throws Exception {
		Activity menu = MenuTest.menu();
		menu.findViewById(button).performClick();
		return AppStart.open(AppStart.awaitStarted(menu)).get();
	}

	/** Lets a selection stay for the viewer's 300 ms, until the big picture shows the step. */
	static void shows(Activity show, int step) throws InterruptedException {
		ImageView big = show.findViewById(R.id.ImageView01);
		int picture = GlobalValues.getImageIds()[step];
		// Polls for up to 10 s, since the picture shows only after the viewer's delay.
		AppStart.await(() -> big.getDrawable() != null && resId(big) == picture);
		assertEquals(picture, resId(big));
	}

	/**
	 * The digits are the tens and ones of the shown step, counted from 1, then the tens and ones
	 * of the total; -1 means that slot is hidden. Step 0 of 24 reads -1, 1, 2, 4, and step 12
	 * reads 1, 3, 2, 4.
	 */
	static void counter(Activity show, int... digits) {
		int[] ids = {R.id.ImageViewNo1, R.id.ImageViewNo2, R.id.ImageViewNo3, R.id.ImageViewNo4};
		for (int i = 0; i < 4; i++) {
			View v = show.findViewById(ids[i]);
			assertEquals("digit " + (i + 1), digits[i] < 0 ? View.INVISIBLE : View.VISIBLE, v.getVisibility());
			// Relies on num_0 to num_9 having consecutive resource ids.
			if (digits[i] >= 0) assertEquals(R.drawable.num_0 + digits[i], resId(v));
		}
	}

	@Test
	public void stepsShowHeldSelectionsAndSwipesStepWithinBounds() throws Exception {
		Activity show = show(R.id.ImageButton04);
		Gallery gallery = show.findViewById(R.id.Gallery01);
		View big = show.findViewById(R.id.ImageView01);
		assertEquals(24, gallery.getCount());
		shows(show, 0);
		counter(show, -1, 1, 2, 4);

		touch(big, MotionEvent.ACTION_DOWN, 100);
		// The arrow shows while a finger is down on the big picture and hides on release.
		assertEquals(View.VISIBLE, show.findViewById(R.id.ImageViewArrow).getVisibility());
		touch(big, MotionEvent.ACTION_MOVE, 70);
		touch(big, MotionEvent.ACTION_UP, 70);
		assertEquals(View.INVISIBLE, show.findViewById(R.id.ImageViewArrow).getVisibility());
		// A 30 px move to the left goes to the next step.
		assertEquals(1, gallery.getSelectedItemPosition());
		shows(show, 1);
		counter(show, -1, 2, 2, 4);

		swipe(big, 30);
		swipe(big, 30);
		// From step 1, two right swipes reach step 0; the second one changes nothing.
		assertEquals(0, gallery.getSelectedItemPosition());
		gallery.setSelection(12);
		shows(show, 12);
		counter(show, 1, 3, 2, 4);
		gallery.setSelection(23);
		swipe(big, -30);
		// A left swipe on the last step, 23 of 24, stays there.
		assertEquals(23, gallery.getSelectedItemPosition());
		shows(show, 23);
		counter(show, 2, 4, 2, 4);

		show.findViewById(R.id.ImageButtonMov).performClick();
		assertTrue(AppStart.open(AppStart.awaitStarted(show)).get() instanceof PlayMovie);
		show.findViewById(R.id.ImageButtonBack).performClick();
		assertTrue(show.isFinishing());
	}

	@Test
	public void aNewSelectionShowsItsStepWhileTheLastOnesMessageIsStillQueued() throws Exception {
		Activity show = show(R.id.ImageButton04);
		Gallery gallery = show.findViewById(R.id.Gallery01);
		shows(show, 0);
		gallery.setSelection(2);
		ShadowLooper.idleMainLooper();
		// as a swipe back does: the gallery's notice of step 2 waits ahead of step 3's message
		gallery.setSelection(1, true);
		// Longer than the viewer's 300 ms hold, so the message for step 1 has come due.
		Thread.sleep(400);
		shows(show, 1);
		counter(show, -1, 2, 2, 4);
	}

	@Test
	public void shortOrigamiCountsInOneDigit() throws Exception {
		Activity show = show(R.id.ImageButton09);
		assertEquals(8, ((Gallery) show.findViewById(R.id.Gallery01)).getCount());
		shows(show, 0);
		// With 8 steps, the total fills only the third slot and the fourth one hides.
		counter(show, -1, 1, 8, -1);
	}

	@Test
	public void lateStepOfAClosedViewerToastsItsLoadError() throws Exception {
		Activity menu = MenuTest.menu();
		menu.findViewById(R.id.ImageButton04).performClick();
		ActivityController<? extends Activity> viewer = AppStart.open(AppStart.awaitStarted(menu));
		((Gallery) viewer.get().findViewById(R.id.Gallery01)).setSelection(20);
		viewer.get().findViewById(R.id.ImageButtonBack).performClick();
		viewer.pause().stop().destroy();
		// origami 5 has 15 steps; the closed viewer's pending selection still reads step 21
		menu.findViewById(R.id.ImageButton05).performClick();
		AppStart.await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("java.lang.ArrayIndexOutOfBoundsException: Index 20 out of bounds for length 15",
				ShadowToast.getTextOfLatestToast());
	}
}
