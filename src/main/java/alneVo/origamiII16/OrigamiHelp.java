/*
 * Shows a full-screen help page whose only control is an exit button that finishes it. Its
 * orientation is fixed from GlobalValues.SCREEN_ORIENTATION before the layout is set, and the exit
 * button takes the same shared size as the main screen's buttons.
 */
package alneVo.origamiII16;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

public class OrigamiHelp extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		
		super.onCreate(savedInstanceState);
		
		// The title and fullscreen requests come before setContentView, because window features
		// have to be requested before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				                      WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(GlobalValues.SCREEN_ORIENTATION);
		
		setContentView(R.layout.help);
		
		initButtons();
		
		
	}
	
	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
	}
	
	void initButtons()
	{
		ImageButton ImageButtonExit=(ImageButton)findViewById(R.id.ImageButtonExit);
		ViewGroup.LayoutParams layparaExit=ImageButtonExit.getLayoutParams();
		
		layparaExit.width=GlobalValues.ButtonWidth;
		layparaExit.height=GlobalValues.ButtonHeight;
		ImageButtonExit.setLayoutParams(layparaExit);

		ImageButtonExit.setOnClickListener(new OnClickListener() 
			{
			public void onClick(View v) 
			{
				OrigamiHelp.this.finish();
			}
			});
	}
}
