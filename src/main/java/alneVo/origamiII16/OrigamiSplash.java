/*
 * Splash screen that runs first, sets up the global screen values the other activities size their
 * views with, and after a two-second pause opens the main activity. It fixes the screen
 * orientation and computes the scale factors against the standard design size. It also stores
 * itself in GlobalValues.PROGRAM.
 */
package alneVo.origamiII16;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * 应用程序外观显示类
 * 
 */
public final class OrigamiSplash extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		super.setContentView(R.layout.splash);

		// When no orientation is requested yet, this branch only picks and requests one, landscape
		// if the display is taller than wide, and computes no scale values. The delayed launch
		// below still starts in both branches.
		if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
			DisplayMetrics dm = new DisplayMetrics();
			this.getWindowManager().getDefaultDisplay().getMetrics(dm);
			if (dm.widthPixels < dm.heightPixels)
				GlobalValues.SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			else
				GlobalValues.SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			
			setRequestedOrientation(GlobalValues.SCREEN_ORIENTATION);
		} 
		else {
			DisplayMetrics dm = new DisplayMetrics();
			this.getWindowManager().getDefaultDisplay().getMetrics(dm);
			GlobalValues.WindowWidth = dm.widthPixels;
			GlobalValues.WindowHeight = dm.heightPixels;
			// Each rate is the window size over the standard design size. A window 1.5 times as
			// wide and 2 times as tall gives ScaleRateX 1.5, ScaleRateY 2.0 and ScaleRate 1.5, so
			// buttons grow evenly.
			GlobalValues.ScaleRateX = 1.00f * GlobalValues.WindowWidth
					/ GlobalValues.StandardWindowWidth;
			GlobalValues.ScaleRateY = 1.00f * GlobalValues.WindowHeight
					/ GlobalValues.StandardWindowHeight;
			GlobalValues.ScaleRate = GlobalValues.ScaleRateX < GlobalValues.ScaleRateY ? GlobalValues.ScaleRateX
					: GlobalValues.ScaleRateY; // 返回宽和高的缩放比例中较小的
			GlobalValues.ButtonWidth = (int) (GlobalValues.StandardButtonWidth * GlobalValues.ScaleRate);
			GlobalValues.ButtonHeight = (int) (GlobalValues.StandardButtonHeight * GlobalValues.ScaleRate);
		}
		
		GlobalValues.PROGRAM=this;

		(new Thread() {

				@Override
				public void run() {

					try {
						// Keeps the splash visible for SLEEP_ONRESUME milliseconds. An interrupt
						// only ends the wait early, and the next activity is started anyway.
						Thread.sleep(SLEEP_ONRESUME);
					} catch (InterruptedException e) {
					}
					startActivity(new Intent("android.intent.action.OrigamiII"));
					OrigamiSplash.this.finish();
				}

			}).start();
	}

	/**
	 * 屏幕方向改变时调用该函数
	 */
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}

	private static final int SLEEP_ONRESUME = 2000;
}
