/*
 * Drives the Origami menu on a 480 by 320 dp landscape screen through synthetic touches and
 * clicks: swipes turn the page tables between 1 and 5, a free origami opens the step viewer, a
 * locked one only offers the paid version, and help and exit open or close screens. ShowTest
 * reuses the helpers menu, touch, swipe and resId.
 */
package alneVo.origamiII16;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land")
public class MenuTest {

	/**
	 * Goes through the splash as a launch does and returns the activity that its started intent
	 * opens.
	 */
	static Activity menu() throws Exception {
		return AppStart.open(AppStart.awaitStarted(AppStart.launch().get())).get();
	}

	/**
	 * Sends one event at the given x and y 10, then idles the main looper so whatever the handlers
	 * post has run before the caller asserts.
	 */
	static void touch(View v, int action, float x) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Presses at x 100 and releases dx further on; in these tests a negative dx moves to the next
	 * page and a positive one moves back.
	 */
	static void swipe(View v, float dx) {
		touch(v, MotionEvent.ACTION_DOWN, 100);
		touch(v, MotionEvent.ACTION_MOVE, 100 + dx);
		touch(v, MotionEvent.ACTION_UP, 100 + dx);
	}

	/**
	 * Reads the resource that an ImageView's picture was built from, or the view's background when
	 * it has no picture.
	 */
	static int resId(View v) {
		return shadowOf(v instanceof ImageView && ((ImageView) v).getDrawable() != null
				? ((ImageView) v).getDrawable() : v.getBackground()).getCreatedFromResId();
	}

	/**
	 * Returns the 1-based position of the first visible table among Table1 to Table5, or 0 when
	 * none shows.
	 */
	static int table(Activity a) {
		int shown = 0;
		for (int id : new int[] {R.id.Table1, R.id.Table2, R.id.Table3, R.id.Table4, R.id.Table5}) {
			shown++;
			if (a.findViewById(id).getVisibility() == View.VISIBLE) return shown;
		}
		return 0;
	}

	@Test
	public void swipesTurnThePagesWithinOneToFive() throws Exception {
		Activity menu = menu();
		View page = menu.findViewById(R.id.Page);
		swipe(menu.findViewById(R.id.Table1), 30);
		assertEquals(1, table(menu));
		swipe(menu.findViewById(R.id.ImageButton03), -30);
		assertEquals(2, table(menu));
		assertEquals(R.drawable.page2, resId(page));
		// A 15 px move turns no page, while the 30 px ones above do.
		swipe(page, -15);
		assertEquals(2, table(menu));
		// From page 2 the first three swipes reach page 5; the fourth leaves it there.
		for (int i = 0; i < 4; i++) swipe(menu.findViewById(R.id.Table2), -30);
		assertEquals(5, table(menu));
		assertEquals(R.drawable.page5, resId(page));
		swipe(menu.findViewById(R.id.Table2), 30);
		assertEquals(4, table(menu));
		assertEquals(R.drawable.page4, resId(page));
		// a tap on a tracked button still clicks it
		GlobalValues.OrigamiNo = 0;
		touch(menu.findViewById(R.id.ImageButton07), MotionEvent.ACTION_DOWN, 10);
		touch(menu.findViewById(R.id.ImageButton07), MotionEvent.ACTION_UP, 10);
		assertEquals(7, GlobalValues.OrigamiNo);
	}

	@Test
	public void freeOrigamiOpensTheStepViewer() throws Exception {
		Activity menu = menu();
		menu.findViewById(R.id.ImageButton15).performClick();
		assertEquals(15, GlobalValues.OrigamiNo);
		assertTrue(AppStart.open(AppStart.awaitStarted(menu)).get() instanceof OrigamiShow);
	}

	@Test
	public void lockedOrigamiOnlyOffersThePaidVersion() throws Exception {
		Activity menu = menu();
		menu.findViewById(R.id.ImageButton16).performClick();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(menu.getString(R.string.Tips), shadowOf(prompt).getTitle());
		assertEquals(menu.getString(R.string.BuyInfo), shadowOf(prompt).getMessage());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Cancel closes the prompt and starts nothing.
		assertFalse(prompt.isShowing());
		assertNull(shadowOf(menu).getNextStartedActivity());

		menu.findViewById(R.id.ImageButton39).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent buy = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, buy.getAction());
		assertEquals(GlobalValues.PaidProductUri, buy.getDataString());
		// The positive answer starts exactly one activity, a view of the paid product's URI.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void helpOpensSizedAndExitCloses() throws Exception {
		Activity menu = menu();
		menu.findViewById(R.id.ImageButtonHelp).performClick();
		Activity help = AppStart.open(AppStart.awaitStarted(menu)).get();
		assertTrue(help instanceof OrigamiHelp);
		// The help screen takes the shared orientation and the shared button width.
		assertEquals(GlobalValues.SCREEN_ORIENTATION, help.getRequestedOrientation());
		View exit = help.findViewById(R.id.ImageButtonExit);
		assertEquals(GlobalValues.ButtonWidth, exit.getLayoutParams().width);
		exit.performClick();
		assertTrue(help.isFinishing());

		menu.findViewById(R.id.ImageButtonExit).performClick();
		assertTrue(menu.isFinishing());
	}
}
