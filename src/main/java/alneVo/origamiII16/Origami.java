/*
 * Runs the main menu: a full-screen grid of forty picture buttons spread over five tables that the
 * user pages through with horizontal swipes, plus buttons for sound, help, exit and the choice of
 * background music. Touches on the grid buttons, on Table1 and Table2, and on the page indicator
 * are forwarded to onTouchEvent. That method turns a drag of more than 20 pixels into slideLeft or
 * slideRight, which swap the visible table, move currentTable and refresh the page image. The
 * option dialog saves the music choice as a Properties file in private storage, and
 * playBackgroundMusic reads it back; that method owns the single MediaPlayer in mp and is called
 * from onCreate, the voice button and the dialog. Picking a grid button stores its index in
 * GlobalValues.OrigamiNo: indexes below 16 open another screen, and the rest show a purchase
 * prompt.
 */
package alneVo.origamiII16;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Audio.Media;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;

import com.admob.android.ads.AdView;
import com.easytime.ad.AdMaanger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public final class Origami extends Activity implements OnTouchListener{
	
	
	/**
	 * The one background player, or null when muted or when no playable track was found; it is
	 * assigned only inside playBackgroundMusic.
	 */
	MediaPlayer mp;
	/**
	 * Whether sound is on; the voice button toggles it and playBackgroundMusic sets it to true
	 * whenever it starts a player.
	 */
	boolean voiceOn=true;
	/**
	 * X position of the touch that armed the current swipe, in the coordinates of the view that
	 * received the event.
	 */
	float lastX=0.0f;
	/**
	 * Set on ACTION_DOWN and cleared as soon as a swipe fires, so one drag moves at most one page.
	 */
	boolean firstDown=false;
	/**
	 * Page shown, from 1 to 5; slideLeft and slideRight keep it in that range and setPageImage
	 * maps it to an indicator drawable.
	 */
	int currentTable=1;

	/**
	 * Window features have to be requested before setContentView, so the title and fullscreen
	 * setup come first; InitButtons then needs the inflated layout, and the music starts before
	 * the ad views are handed to AdMaanger.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                                  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
	                                  WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		setContentView(R.layout.main);
		
		InitButtons();
		playBackgroundMusic();
		AdView ad=(AdView)findViewById(R.id.ad);
		ImageView imgAd=(ImageView)findViewById(R.id.imgAd);
		new AdMaanger().manageAd(ad, imgAd, this);
	}
	
	/**
	 * Sizes the control buttons, wires their listeners, then builds a forty-entry array whose
	 * index becomes GlobalValues.OrigamiNo, so the array order has to follow the layout ids 00 to
	 * 39.
	 */
	void InitButtons()
	{
		ImageButton ImageButtonVoice=(ImageButton)findViewById(R.id.ImageButtonVoice);
		ViewGroup.LayoutParams layparaVoice=ImageButtonVoice.getLayoutParams();
		
		// The voice button keeps a 43 by 41 base size scaled by GlobalValues.ScaleRate; at a rate
		// of 1.5 it becomes 64 by 61 pixels, because the int casts truncate 64.5 and 61.5.
		layparaVoice.width=(int) (43*GlobalValues.ScaleRate);
		layparaVoice.height=(int) (41*GlobalValues.ScaleRate);
		ImageButtonVoice.setLayoutParams(layparaVoice);
		

		ImageButton ImageButtonExit=(ImageButton)findViewById(R.id.ImageButtonExit);
		ViewGroup.LayoutParams layparaExit=ImageButtonExit.getLayoutParams();
		
		layparaExit.width=GlobalValues.ButtonWidth;
		layparaExit.height=GlobalValues.ButtonHeight;
		ImageButtonExit.setLayoutParams(layparaExit);

		ImageButton ImageButtonHelp=(ImageButton)findViewById(R.id.ImageButtonHelp);
		ViewGroup.LayoutParams layparaHelp=ImageButtonHelp.getLayoutParams();
		
		layparaHelp.width=GlobalValues.ButtonWidth;
		layparaHelp.height=GlobalValues.ButtonHeight;
		ImageButtonHelp.setLayoutParams(layparaHelp);

		ImageButton ImageButtonOption=(ImageButton)findViewById(R.id.ImageButtonOption);
		ViewGroup.LayoutParams layparaOption=ImageButtonOption.getLayoutParams();
		
		layparaOption.width=GlobalValues.ButtonWidth;
		layparaOption.height=GlobalValues.ButtonHeight;
		ImageButtonOption.setLayoutParams(layparaOption);
		
		ImageButtonVoice.setOnClickListener(new OnClickListener() 
		{
		public void onClick(View v) 
		{
			
			final ImageButton ImageButtonVoice=(ImageButton)findViewById(R.id.ImageButtonVoice);
			
			// Turning sound on rebuilds the player from the saved choice, and if that choice is
			// mute, playBackgroundMusic puts the off icon back and sets voiceOn to false again;
			// turning sound off only stops mp, and the next playBackgroundMusic call releases it.
			voiceOn=!voiceOn;
			
			if(voiceOn)
			{
				ImageButtonVoice.setBackgroundResource(R.drawable.voiceon);
				playBackgroundMusic();
			}
			else
			{
				ImageButtonVoice.setBackgroundResource(R.drawable.voiceoff);
				if(mp!=null)
				{
					mp.stop();
				}
			}
		}
			});

		ImageButtonExit.setOnClickListener(new OnClickListener() 
			{
			public void onClick(View v) 
			{
				Origami.this.finish();
			}
			});
		
		ImageButtonHelp.setOnClickListener(new OnClickListener() 
			{
			public void onClick(View v) 
			{
				// An implicit action, so it resolves only if some activity declares this action in
				// an intent filter.
				startActivity(new Intent("android.intent.action.OrigamiHelpII"));
			}
			});
		
		ImageButtonOption.setOnClickListener(new OnClickListener() 
			{
			public void onClick(View v) 
			{
				// The list has two fixed entries, Default at 0 and Mute at 1, and each audio track
				// on external storage follows at position i+2, with its file path kept at
				// files[i].
				AlertDialog.Builder builder = new AlertDialog.Builder(Origami.this);
				
				builder.setTitle(R.string.ChooseMusic);
				
				String[] columns=new String[]{Media.ARTIST,Media.TITLE,Media.DATA};
				Cursor c=getContentResolver().query(Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
				// With no media store, e.g. no storage mounted, the query answers null: no tracks.
				if(c==null) c=new MatrixCursor(columns);
				
				// With 3 tracks found, selections gets 5 slots and files gets 3.
				String[] selections=new String[c.getCount()+2];
				final String[] files=new String[c.getCount()];
				
				selections[0]=getResources().getString(R.string.Default);
				selections[1]=getResources().getString(R.string.Mute);
				
				int i=0;
				while(c.moveToNext())
				{
					files[i]=c.getString(2);
					// The label shown is artist-title, while the path from column 2 is what gets
					// saved.
					selections[i+2]=c.getString(0)+"-"+c.getString(1);
					i++;
				}
				c.close();
				
				// Default is preselected whatever was saved before, and no item listener is given,
				// so the choice is read only when OK is pressed.
				builder.setSingleChoiceItems(selections, 0, null);
		        
		        builder.setNegativeButton(R.string.Cancel,
						new DialogInterface.OnClickListener() 
								{
									public void onClick(DialogInterface dialog,
											int which)
									{
										dialog.dismiss();
										
									}
								});
		        
		        builder.setPositiveButton(R.string.OK,
						new DialogInterface.OnClickListener() 
							{
								public void onClick(DialogInterface dialog,
											int which) 
								{
									AlertDialog dDialog=(AlertDialog)dialog;
									
									ListView v=dDialog.getListView();
									
									// Checked position in the dialog's list, numbered the same way
									// as selections.
									int sid=v.getCheckedItemPosition();
									
									String content;
									
									// Saved codes: "0" is the bundled track, "1" is mute, and
									// anything else is an absolute file path. playBackgroundMusic
									// reads the same codes.
									switch(sid)
									{
										case 0:
											content="0";
											break;
										case 1:
											content="1";
											break;
										default:
											// Positions from 2 up map back to files by subtracting
											// the two fixed entries, so position 4 saves files[2].
											content=files[sid-2];
											break;

									}
									
									// A fresh Properties holding only the music key overwrites the
									// whole config file in private storage.
									Properties property=new Properties();
									property.setProperty(GlobalValues.MusicConfig, content);
									try
									{
										FileOutputStream stream=openFileOutput(GlobalValues.ConfigFileName, MODE_PRIVATE);
										property.store(stream, "");
										stream.close();
										
										// Music restarts only after the file was written; any
										// exception skips this call, and the current player keeps
										// playing.
										playBackgroundMusic();
									}
									catch(Exception e)
												{
													
												}
										}
								});
				
				AlertDialog d=builder.create();
				d.show();
			}
			});
		
		// Each of the forty grid buttons is looked up by its own id.
		ImageButton m_ImageButton00=(ImageButton)findViewById(R.id.ImageButton00);
		ImageButton m_ImageButton01=(ImageButton)findViewById(R.id.ImageButton01);
		ImageButton m_ImageButton02=(ImageButton)findViewById(R.id.ImageButton02);
		ImageButton m_ImageButton03=(ImageButton)findViewById(R.id.ImageButton03);
		ImageButton m_ImageButton04=(ImageButton)findViewById(R.id.ImageButton04);
		
		
		ImageButton m_ImageButton05=(ImageButton)findViewById(R.id.ImageButton05);
		ImageButton m_ImageButton06=(ImageButton)findViewById(R.id.ImageButton06);
		ImageButton m_ImageButton07=(ImageButton)findViewById(R.id.ImageButton07);
		ImageButton m_ImageButton08=(ImageButton)findViewById(R.id.ImageButton08);
		ImageButton m_ImageButton09=(ImageButton)findViewById(R.id.ImageButton09);
		
		ImageButton m_ImageButton10=(ImageButton)findViewById(R.id.ImageButton10);
		ImageButton m_ImageButton11=(ImageButton)findViewById(R.id.ImageButton11);
		ImageButton m_ImageButton12=(ImageButton)findViewById(R.id.ImageButton12);
		ImageButton m_ImageButton13=(ImageButton)findViewById(R.id.ImageButton13);
		ImageButton m_ImageButton14=(ImageButton)findViewById(R.id.ImageButton14);
		
		ImageButton m_ImageButton15=(ImageButton)findViewById(R.id.ImageButton15);
		ImageButton m_ImageButton16=(ImageButton)findViewById(R.id.ImageButton16);
		ImageButton m_ImageButton17=(ImageButton)findViewById(R.id.ImageButton17);
		ImageButton m_ImageButton18=(ImageButton)findViewById(R.id.ImageButton18);
		ImageButton m_ImageButton19=(ImageButton)findViewById(R.id.ImageButton19);
		
		ImageButton m_ImageButton20=(ImageButton)findViewById(R.id.ImageButton20);
		ImageButton m_ImageButton21=(ImageButton)findViewById(R.id.ImageButton21);
		ImageButton m_ImageButton22=(ImageButton)findViewById(R.id.ImageButton22);
		ImageButton m_ImageButton23=(ImageButton)findViewById(R.id.ImageButton23);
		ImageButton m_ImageButton24=(ImageButton)findViewById(R.id.ImageButton24);
		
		ImageButton m_ImageButton25=(ImageButton)findViewById(R.id.ImageButton25);
		ImageButton m_ImageButton26=(ImageButton)findViewById(R.id.ImageButton26);
		ImageButton m_ImageButton27=(ImageButton)findViewById(R.id.ImageButton27);
		ImageButton m_ImageButton28=(ImageButton)findViewById(R.id.ImageButton28);
		ImageButton m_ImageButton29=(ImageButton)findViewById(R.id.ImageButton29);
		
		ImageButton m_ImageButton30=(ImageButton)findViewById(R.id.ImageButton30);
		ImageButton m_ImageButton31=(ImageButton)findViewById(R.id.ImageButton31);
		ImageButton m_ImageButton32=(ImageButton)findViewById(R.id.ImageButton32);
		ImageButton m_ImageButton33=(ImageButton)findViewById(R.id.ImageButton33);
		ImageButton m_ImageButton34=(ImageButton)findViewById(R.id.ImageButton34);
		
		ImageButton m_ImageButton35=(ImageButton)findViewById(R.id.ImageButton35);
		ImageButton m_ImageButton36=(ImageButton)findViewById(R.id.ImageButton36);
		ImageButton m_ImageButton37=(ImageButton)findViewById(R.id.ImageButton37);
		ImageButton m_ImageButton38=(ImageButton)findViewById(R.id.ImageButton38);
		ImageButton m_ImageButton39=(ImageButton)findViewById(R.id.ImageButton39);
		
		
		// Final so the click listener below can capture it and map a clicked view back to its
		// index.
		final ImageButton imageButtons[]=new ImageButton[40];
		
		imageButtons[0]=m_ImageButton00;
		imageButtons[1]=m_ImageButton01;
		imageButtons[2]=m_ImageButton02;
		imageButtons[3]=m_ImageButton03;
		imageButtons[4]=m_ImageButton04;
		
		imageButtons[5]=m_ImageButton05;
		imageButtons[6]=m_ImageButton06;
		imageButtons[7]=m_ImageButton07;
		imageButtons[8]=m_ImageButton08;
		imageButtons[9]=m_ImageButton09;
		
		imageButtons[10]=m_ImageButton10;
		imageButtons[11]=m_ImageButton11;
		imageButtons[12]=m_ImageButton12;
		imageButtons[13]=m_ImageButton13;
		imageButtons[14]=m_ImageButton14;
		
		imageButtons[15]=m_ImageButton15;
		imageButtons[16]=m_ImageButton16;
		imageButtons[17]=m_ImageButton17;
		imageButtons[18]=m_ImageButton18;
		imageButtons[19]=m_ImageButton19;
		
		imageButtons[20]=m_ImageButton20;
		imageButtons[21]=m_ImageButton21;
		imageButtons[22]=m_ImageButton22;
		imageButtons[23]=m_ImageButton23;
		imageButtons[24]=m_ImageButton24;
		
		imageButtons[25]=m_ImageButton25;
		imageButtons[26]=m_ImageButton26;
		imageButtons[27]=m_ImageButton27;
		imageButtons[28]=m_ImageButton28;
		imageButtons[29]=m_ImageButton29;
		
		imageButtons[30]=m_ImageButton30;
		imageButtons[31]=m_ImageButton31;
		imageButtons[32]=m_ImageButton32;
		imageButtons[33]=m_ImageButton33;
		imageButtons[34]=m_ImageButton34;
		
		imageButtons[35]=m_ImageButton35;
		imageButtons[36]=m_ImageButton36;
		imageButtons[37]=m_ImageButton37;
		imageButtons[38]=m_ImageButton38;
		imageButtons[39]=m_ImageButton39;
		
		OnClickListener clickEvent=new OnClickListener(){

			public void onClick(View v) 
			{
				// The clicked button is found by comparing ids; if none matches, OrigamiNo keeps
				// its previous value.
				int id=v.getId();
				
				for(int i=0;i<imageButtons.length;i++)
				{
					ImageButton btn =imageButtons[i];
					if(btn.getId()==id)
					{
						GlobalValues.OrigamiNo=i;
						break;
					}
				}
				// Indexes 0 to 15 open the display screen through an implicit action, and 16 to 39
				// show the purchase prompt instead.
				if(GlobalValues.OrigamiNo<16)
				{
					startActivity(new Intent("android.intent.action.OrigamiShowII"));
				}
				else
				{
					showBuyInfo();
				}
			}
		};
		
		// Each grid button is a quarter of the screen width, and its height keeps a 143:130 ratio;
		// on a 480-pixel-wide screen that gives 120 by 132.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width=dm.widthPixels;
		
		int buttonWidth=width/4;
		
		// One LayoutParams object, taken from button 01, is resized and then shared by all forty
		// buttons, so a later change to it affects every one of them.
		ViewGroup.LayoutParams para=m_ImageButton01.getLayoutParams();
		para.width=buttonWidth;
		para.height=buttonWidth*143/130;
		
		for(int i=0;i<imageButtons.length;i++)
		{
			imageButtons[i].setOnClickListener(clickEvent);
			// Grid buttons forward touches too, so a swipe that starts on a button still turns the
			// page, and onTouch returns false so the click is still delivered.
			imageButtons[i].setOnTouchListener(this);
			imageButtons[i].setLayoutParams(para);
		}
				
		TableLayout table1=(TableLayout)findViewById(R.id.Table1);
		TableLayout table2=(TableLayout)findViewById(R.id.Table2);
		
		
		ImageButton page=(ImageButton)findViewById(R.id.Page);
		
		// The page indicator is only ever scaled up; when ScaleRate is at or below 1 it keeps its
		// layout size.
		if(GlobalValues.ScaleRate>1)
		{
			ViewGroup.LayoutParams paraPage=page.getLayoutParams();
			
			paraPage.width=(int) (paraPage.width*GlobalValues.ScaleRateX);
			paraPage.height=(int) (paraPage.height*GlobalValues.ScaleRateY);
			
			page.setLayoutParams(paraPage);
		}
		
		table1.setOnTouchListener(this);
		table2.setOnTouchListener(this);
		
		page.setOnTouchListener(this);
		
	}

	/**
	 * Passes every touch from the registered views to the swipe logic and returns false, which
	 * leaves the view's own handling, such as clicks, to run.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		onTouchEvent(event);
		
		return false;
	}

	/**
	 * On DOWN it records lastX and arms the gesture, then on DOWN or MOVE it compares the current
	 * x with lastX; beyond 20 pixels either way it fires one slide and disarms until the next
	 * DOWN. A drag from x 100 to 125 gives deltaX 25 and slides right, while 100 to 90 gives -10
	 * and does nothing yet.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:

			lastX=event.getX();
			firstDown=true;
			// falls through to the move handling
			
		case MotionEvent.ACTION_MOVE:
			if(firstDown==true)
			{
				float curX=event.getX();
			
				float deltaX=curX-lastX;
			
				if(deltaX>20)
				{
					slideRight();
				
					lastX=event.getX();
					firstDown=false;
				}
				else
				{
					if(deltaX<-20)
					{
						slideLeft();
						lastX=event.getX();
						firstDown=false;
					}
				}
			}
			break;
		}
		// Returns true for every action so the activity keeps receiving the rest of the gesture;
		// the value is ignored when onTouch is the caller.
		return true;
	}
	
	/**
	 * Goes back one page: the previous table slides in from the left and the current one slides
	 * out to the right over 1000 ms, then visibility and currentTable are updated. On page 1
	 * nothing happens; from page 3 it brings Table2 in, sends Table3 out and lands on page 2.
	 */
	synchronized void slideRight()
	{
		if(currentTable!=1)
		{
			TableLayout table1=null;
			TableLayout table2=null;
			
			switch(currentTable)
			{
			case 2:
				table1=(TableLayout)findViewById(R.id.Table1);
				table2=(TableLayout)findViewById(R.id.Table2);
				break;
			case 3:
				table1=(TableLayout)findViewById(R.id.Table2);
				table2=(TableLayout)findViewById(R.id.Table3);
				break;
			case 4:
				table1=(TableLayout)findViewById(R.id.Table3);
				table2=(TableLayout)findViewById(R.id.Table4);
				break;
			case 5:
				table1=(TableLayout)findViewById(R.id.Table4);
				table2=(TableLayout)findViewById(R.id.Table5);
				break;
			}
			
			AnimationSet aset=new AnimationSet(true);

			// TranslateAnimation takes x deltas in pixels, so the incoming table starts one window
			// width to the left and ends at its own place.
			TranslateAnimation ta1=new TranslateAnimation(-GlobalValues.WindowWidth, 0, 0, 0);
			ta1.setDuration(1000);
			
			table1.setAnimation(ta1);
			
			
			TranslateAnimation ta2=new TranslateAnimation(0, GlobalValues.WindowWidth, 0, 0);
			ta2.setDuration(1000);
			
			table2.setAnimation(ta2);
			
			
			aset.addAnimation(ta1);
			aset.addAnimation(ta2);
			
			aset.start();
			
			table1.setVisibility(View.VISIBLE);
			table2.setVisibility(View.INVISIBLE);
			
			currentTable--;
			
			setPageImage();
		}
	}
	
	/**
	 * Goes forward one page, mirroring slideRight: the current table slides out to the left and
	 * the next one comes in from the right. On page 5 nothing happens; from page 1 it hides
	 * Table1, shows Table2 and lands on page 2.
	 */
	synchronized void slideLeft()
	{
		if(currentTable!=5)
		{
			TableLayout table1=null;
			TableLayout table2=null;
			
			switch(currentTable)
			{
			case 1:
				table1=(TableLayout)findViewById(R.id.Table1);
				table2=(TableLayout)findViewById(R.id.Table2);
				break;
			case 2:
				table1=(TableLayout)findViewById(R.id.Table2);
				table2=(TableLayout)findViewById(R.id.Table3);
				break;
			case 3:
				table1=(TableLayout)findViewById(R.id.Table3);
				table2=(TableLayout)findViewById(R.id.Table4);
				break;
			case 4:
				table1=(TableLayout)findViewById(R.id.Table4);
				table2=(TableLayout)findViewById(R.id.Table5);
				break;
			}
			
			AnimationSet aset=new AnimationSet(true);

			TranslateAnimation ta1=new TranslateAnimation(0, -GlobalValues.WindowWidth, 0, 0);
			ta1.setDuration(1000);
			
			table1.setAnimation(ta1);
			
			
			TranslateAnimation ta2=new TranslateAnimation(GlobalValues.WindowWidth, 0, 0, 0);
			ta2.setDuration(1000);
			
			table2.setAnimation(ta2);
			
			
			aset.addAnimation(ta1);
			aset.addAnimation(ta2);
			
			aset.start();
			
			table1.startAnimation(ta1);
			
			table1.setVisibility(View.INVISIBLE);
			table2.setVisibility(View.VISIBLE);
			
			currentTable++;
			
			setPageImage();
		}
	}
	
	/**
	 * Shows the indicator drawable for currentTable; any value outside 1 to 5 leaves the image
	 * unchanged.
	 */
	void setPageImage()
	{
		ImageButton page=(ImageButton)findViewById(R.id.Page);
		
		switch(currentTable)
		{
		case 1:
			page.setBackgroundResource(R.drawable.page1);
			break;
		case 2:
			page.setBackgroundResource(R.drawable.page2);
			break;
		case 3:
			page.setBackgroundResource(R.drawable.page3);
			break;
		case 4:
			page.setBackgroundResource(R.drawable.page4);
			break;
		case 5:
			page.setBackgroundResource(R.drawable.page5);
			break;
		}
	}
	
	/**
	 * Stops and releases any current player, then rebuilds and starts one from the saved music
	 * choice. The voice icon and voiceOn are updated to match.
	 */
	void playBackgroundMusic()
	{
		// The previous player is stopped and released first so that two never play at once.
		if(mp!=null)
		{
			try
			{
				mp.stop();
				mp.release();
				mp=null;
			}
			catch(Exception e)
			{}
		}
		
		// Without a config file, load throws and the catch creates the bundled player; the empty
		// Properties then gives a null content, which is handled like code 0.
		Properties property=new Properties();
		
		try
		{
			FileInputStream stream= openFileInput(GlobalValues.ConfigFileName);
			property.load(stream);
			stream.close();
		}
		catch(Exception e)
		{
			mp=MediaPlayer.create(this, R.raw.game);
		}
		

		// Null when the file is missing or has no music key.
		String content=property.getProperty(GlobalValues.MusicConfig);
		
		ImageButton ImageButtonVoice=(ImageButton)findViewById(R.id.ImageButtonVoice);
		if("1".equals(content))
		{
			ImageButtonVoice.setBackgroundResource(R.drawable.voiceoff);
			mp=null;
			voiceOn=false;
		}
		else
		{
			if("0".equals(content)||content==null)
			{
				// A missing config file made one in the catch above; it is replaced here.
				if(mp!=null) mp.release();
				mp=MediaPlayer.create(this, R.raw.game);
			}
			else
			{
				try
				{
					File file=new File(content);
					// A saved path that no longer exists leads to silence with the off icon, not
					// to the default track.
					if(file.exists())
					{
						Uri uri=Uri.fromFile(file);
						mp=MediaPlayer.create(this,uri);
					}
					else
					{
						ImageButtonVoice.setBackgroundResource(R.drawable.voiceoff);
						mp=null;
					}
				}
				catch(Exception e)
				{
					ImageButtonVoice.setBackgroundResource(R.drawable.voiceoff);
					mp=null;
				}
			}
		}
		
		// Every player that gets created loops; MediaPlayer.create returns one that is already
		// prepared, and any exception from the prepare call is ignored before start.
		if(mp!=null)
		{
			mp.setLooping(true);
			
			try 
			{
				mp.prepare();
			} 
			catch (Exception e)
			{
			
			}
			
			mp.start();
			
			// voiceOn and the on icon are set only when a player starts; the missing-file and
			// error paths change the icon but leave voiceOn as it was.
			voiceOn=true;
			
			ImageButtonVoice.setBackgroundResource(R.drawable.voiceon);
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// Without this stop, looping music would keep playing after the screen is destroyed; the
		// player is then released.
		if(mp!=null)
		{
			try
			{
				mp.stop();
				mp.release();
			}
			catch(Exception e)
			{
				
			}
		}
	}
	
	/**
	 * Called only for configuration changes the activity declares it handles itself; for any other
	 * change the activity is recreated instead.
	 */
	@Override
	public void onConfigurationChanged(Configuration config)
	{
		super.onConfigurationChanged(config);
	}
	
	/**
	 * Purchase prompt for grid entries 16 and above: OK opens GlobalValues.PaidProductUri with a
	 * VIEW intent, and Cancel only closes the dialog.
	 */
	void showBuyInfo()
	{
		AlertDialog.Builder builder=new AlertDialog.Builder(this);

		builder.setTitle(R.string.Tips);

		builder.setMessage(this.getResources().getString(R.string.BuyInfo));

		builder.setPositiveButton(R.string.OK,
			new DialogInterface.OnClickListener() 
					{
						public void onClick(DialogInterface dialog,
								int which) 
						{
							// startActivity throws if nothing on the device can handle this URI.
							Intent it = new Intent("android.intent.action.VIEW", Uri.parse(GlobalValues.PaidProductUri));

							startActivity(it);
							
							dialog.dismiss();
						}
				});

		builder.setNegativeButton(R.string.Cancel,
				new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog,
									int which) 
							{
				
								dialog.dismiss();

							}
						});

		AlertDialog dialog=builder.create();

		dialog.show();
	}
}
