/*
 * Checks, on a 640 by 400 dp landscape screen, the window size and scale values the splash leaves
 * in GlobalValues, then that the splash finishes and opens the Origami menu with buttons of the
 * expected widths.
 */
package alneVo.origamiII16;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h400dp-land")
public class LaunchTest {

	@Test
	public void splashScalesToTheScreenAndOpensTheSizedMenu() throws Exception {
		Activity splash = AppStart.launch().get();

		assertEquals(640, GlobalValues.WindowWidth);
		assertEquals(400, GlobalValues.WindowHeight);
		// The rates are the window over 480 by 320: 640/480 ≈ 1.333 across and 400/320 = 1.25
		// down.
		assertEquals(640f / 480, GlobalValues.ScaleRateX, 1e-6);
		assertEquals(400f / 320, GlobalValues.ScaleRate, 1e-6);
		assertEquals(76, GlobalValues.ButtonWidth);

		Activity menu = AppStart.open(AppStart.awaitStarted(splash)).get();
		assertTrue(menu instanceof Origami);
		assertTrue(splash.isFinishing());
		assertEquals(76, menu.findViewById(R.id.ImageButtonHelp).getLayoutParams().width);
		assertEquals(160, menu.findViewById(R.id.ImageButton00).getLayoutParams().width);
	}
}
