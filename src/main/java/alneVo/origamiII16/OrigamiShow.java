/*
 * Shows the origami pictures one at a time: a big image, a gallery strip below it, and digit
 * images showing the current 1-based position and the total count. onCreate sizes and places
 * everything from the GlobalValues scale factors, then wires the touch, button and gallery
 * listeners. A gallery selection starts a worker thread that waits 300 ms and posts to the handler
 * only if no newer selection arrived. The handler then calls showOrigami on the main thread to
 * fade in the big image and update the position digits.
 */
package alneVo.origamiII16;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

public final class OrigamiShow extends Activity implements
		OnItemSelectedListener {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		this.setContentView(R.layout.show);

		this.initNumbers();
		this.initButtons();
		this.initGallery();
	}

	/**
	 * 初始化显示图片的位置
	 */
	void initNumbers() {
		ImageView ImageViewXie = (ImageView) this
				.findViewById(R.id.ImageViewXie);
		ImageView ImageViewNo1 = (ImageView) this
				.findViewById(R.id.ImageViewNo1);
		ImageView ImageViewNo2 = (ImageView) this
				.findViewById(R.id.ImageViewNo2);
		ImageView ImageViewNo3 = (ImageView) this
				.findViewById(R.id.ImageViewNo3);
		ImageView ImageViewNo4 = (ImageView) this
				.findViewById(R.id.ImageViewNo4);

		AbsoluteLayout.LayoutParams layXie = (AbsoluteLayout.LayoutParams) ImageViewXie
				.getLayoutParams();
		// Design coordinates are scaled by the window's scale rates. x is rounded down and y and
		// the sizes are rounded up, so a rate of 1.5 puts this image at x 625 and y 18.
		layXie.x = (int) (Math.floor(417.0f * GlobalValues.ScaleRateX));
		layXie.y = (int) (Math.ceil(12.0f * GlobalValues.ScaleRateY));
		layXie.width = (int) (Math.ceil(1.0 * layXie.width
				* GlobalValues.ScaleRateX));
		layXie.height = (int) (Math.ceil(1.0 * layXie.height
				* GlobalValues.ScaleRateY));
		ImageViewXie.setLayoutParams(layXie);

		AbsoluteLayout.LayoutParams lay1 = (AbsoluteLayout.LayoutParams) ImageViewNo1
				.getLayoutParams();
		lay1.x = (int) (Math.floor(385.0f * GlobalValues.ScaleRateX));
		lay1.y = (int) (Math.ceil(6.0f * GlobalValues.ScaleRateY));
		lay1.width = (int) (Math.ceil(1.0 * lay1.width
				* GlobalValues.ScaleRateX));
		lay1.height = (int) (Math.ceil(1.0 * lay1.height
				* GlobalValues.ScaleRateY));
		ImageViewNo1.setLayoutParams(lay1);

		AbsoluteLayout.LayoutParams lay2 = (AbsoluteLayout.LayoutParams) ImageViewNo2
				.getLayoutParams();
		lay2.x = (int) (Math.floor(400.0f * GlobalValues.ScaleRateX));
		lay2.y = (int) (Math.ceil(6.0f * GlobalValues.ScaleRateY));
		lay2.width = (int) (Math.ceil(1.0 * lay2.width
				* GlobalValues.ScaleRateX));
		lay2.height = (int) (Math.ceil(1.0 * lay2.height
				* GlobalValues.ScaleRateY));
		ImageViewNo2.setLayoutParams(lay2);

		AbsoluteLayout.LayoutParams lay3 = (AbsoluteLayout.LayoutParams) ImageViewNo3
				.getLayoutParams();
		lay3.x = (int) (Math.floor(430.0f * GlobalValues.ScaleRateX));
		lay3.y = (int) (Math.ceil(16.0f * GlobalValues.ScaleRateY));
		lay3.width = (int) (Math.ceil(1.0 * lay3.width
				* GlobalValues.ScaleRateX));
		lay3.height = (int) (Math.ceil(1.0 * lay3.height
				* GlobalValues.ScaleRateY));
		ImageViewNo3.setLayoutParams(lay3);

		AbsoluteLayout.LayoutParams lay4 = (AbsoluteLayout.LayoutParams) ImageViewNo4
				.getLayoutParams();
		lay4.x = (int) (Math.floor(445.0f * GlobalValues.ScaleRateX));
		lay4.y = (int) (Math.ceil(18.0f * GlobalValues.ScaleRateY));
		lay4.width = (int) (Math.ceil(1.0 * lay4.width
				* GlobalValues.ScaleRateX));
		lay4.height = (int) (Math.ceil(1.0 * lay4.height
				* GlobalValues.ScaleRateY));
		ImageViewNo4.setLayoutParams(lay4);

		// The total count is drawn as up to two digits in No3 and No4. With 7 images only No3
		// shows and reads 7; with 23 images No3 shows 2 and No4 shows 3.
		int num = GlobalValues.getImageIds().length;
		if (num < 10) {
			ImageViewNo4.setVisibility(View.INVISIBLE);

			ImageViewNo3.setImageResource(getNumResId(num));
		} else if (num >= 10 && num < 20) {
			ImageViewNo4.setVisibility(View.VISIBLE);

			ImageViewNo3.setImageResource(getNumResId(1));
			ImageViewNo4.setImageResource(getNumResId(num - 10));
		} else if (num >= 20) {
			ImageViewNo4.setVisibility(View.VISIBLE);

			ImageViewNo3.setImageResource(getNumResId(2));
			ImageViewNo4.setImageResource(getNumResId(num - 20));
		}
	}

	/**
	 * Sizes the big image, swipe arrow and two buttons, then attaches the swipe gesture and the
	 * button actions.
	 */
	void initButtons() {
		final Gallery g = (Gallery) this.findViewById(R.id.Gallery01);

		ImageView ImageView01 = (ImageView) this.findViewById(R.id.ImageView01);
		android.view.ViewGroup.LayoutParams para = ImageView01
				.getLayoutParams();
		// The int cast truncates, so a rate of 1.5 gives 312 by 312 pixels.
		para.width = (int) (208 * GlobalValues.ScaleRateX);
		para.height = (int) (208 * GlobalValues.ScaleRateY);
		ImageView01.setLayoutParams(para);

		ImageView ImageViewArrow = (ImageView) this
				.findViewById(R.id.ImageViewArrow);
		android.view.ViewGroup.LayoutParams paraArrow = ImageViewArrow
				.getLayoutParams();
		paraArrow.width = (int) (300 * GlobalValues.ScaleRateX);
		paraArrow.height = (int) (33 * GlobalValues.ScaleRateY);
		ImageViewArrow.setLayoutParams(paraArrow);

		ImageButton ImageButtonMov = (ImageButton) this
				.findViewById(R.id.ImageButtonMov);
		ImageButton ImageButtonBack = (ImageButton) this
				.findViewById(R.id.ImageButtonBack);

		android.view.ViewGroup.LayoutParams layparaMov = ImageButtonMov
				.getLayoutParams();
		// The buttons use the precomputed sizes, which come from the smaller of the two scale
		// rates, so they keep their shape.
		layparaMov.width = GlobalValues.ButtonWidth;
		layparaMov.height = GlobalValues.ButtonHeight;
		ImageButtonMov.setLayoutParams(layparaMov);
		android.view.ViewGroup.LayoutParams layparaBack = ImageButtonBack
				.getLayoutParams();
		layparaBack.width = GlobalValues.ButtonWidth;
		layparaBack.height = GlobalValues.ButtonHeight;
		ImageButtonBack.setLayoutParams(layparaBack);

		// swiping over the big image moves the gallery selection by one
		ImageView01.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					// Records the start point for the swipe test and arms one step for this touch.
					lastX = event.getX();
					firstDown = true;

					ImageView ImageViewArrow = (ImageView) OrigamiShow.this
							.findViewById(R.id.ImageViewArrow);
					ImageViewArrow.setVisibility(View.VISIBLE);
					AlphaAnimation anim = new AlphaAnimation(0.1f, 0.7f);
					anim.setDuration(500);
					ImageViewArrow.startAnimation(anim);
					break;
				}
				case MotionEvent.ACTION_MOVE: {
					// Only one gallery step happens per touch, because firstDown is cleared after
					// the first 20-pixel move. Going from x 100 to 125 selects the previous item;
					// going from 100 to 75 selects the next one.
					if (firstDown) {
						float curX = event.getX();
						float deltaX = curX - lastX;
						if (deltaX > 20.0) {
							int currentID = g.getSelectedItemPosition();
							if (currentID > 0)
								g.setSelection(currentID - 1, true);
							lastX = event.getX();
							firstDown = false;
						} else if (deltaX < -20.0) {
							int currentID = g.getSelectedItemPosition();
							if (currentID < g.getCount() - 1)
								g.setSelection(currentID + 1);
							lastX = event.getX();
							firstDown = false;
						}
					}
					break;
				}
				// Lifting the finger hides the arrow again.
				case MotionEvent.ACTION_UP:
					((ImageView) OrigamiShow.this
							.findViewById(R.id.ImageViewArrow))
							.setVisibility(View.INVISIBLE);
				}
				// Returning true for every event, including ACTION_DOWN, keeps this view receiving
				// the later move and up events of the gesture.
				return true;
			}
		});

		ImageButtonMov.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The activity is found by this action string, so it must match an intent filter
				// in the app's manifest.
				Intent intent = new Intent("android.intent.action.PlayMovieII");
				startActivity(intent);
			}

		});

		ImageButtonBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				OrigamiShow.this.finish();
			}

		});

	}

	/**
	 * Shared between the DOWN and MOVE branches of the touch listener: the last x position and
	 * whether this touch may still step the gallery.
	 */
	float lastX = 0.0f;
	boolean firstDown = false;

	void initGallery() {
		final Gallery g = (Gallery) this.findViewById(R.id.Gallery01);
		g.setAdapter(new ImageAdapter(this));

		// The gallery height is only ever enlarged from its layout value; on smaller screens it is
		// left as declared.
		if (GlobalValues.ScaleRateY > 1.00f) {
			android.view.ViewGroup.LayoutParams lp = g.getLayoutParams();
			lp.height = (int) (lp.height * GlobalValues.ScaleRateY);
			g.setLayoutParams(lp);
		}
		g.setOnItemSelectedListener(this);
	}

	/**
	 * Holds the most recent selected position. It is written on the main thread and read by the
	 * delay threads, hence volatile.
	 */
	volatile int toShowIndex = 0;
	/**
	 * Starts at -1 so that the first selection, position 0, is not taken for a repeat.
	 */
	int showingIndex = -1;
	/**
	 * Captured on the first selection and used by the handler, which only receives the position
	 * and the view.
	 */
	AdapterView adapterView = null;

	public void onItemSelected(final AdapterView parent, final View v,
			final int position, long id) {

		// Each new selection overwrites this, so older pending threads fail their equality check
		// and post nothing.
		toShowIndex = position;

		if (adapterView == null)
			adapterView = parent;

		// show the item only if the selection has not changed for 300 ms
		new Thread() {
			@Override
			public void run() {
				// The index is taken before the sleep, so after it the thread can tell whether a
				// newer selection has happened.
				int myIndex = toShowIndex;
				try {
					Thread.sleep(300);
					if (myIndex == toShowIndex) {
						Message msg = new Message();
						msg.what = myIndex;
						msg.obj = v;
						OrigamiShow.this.handler.sendMessage(msg);
					}
				} catch (Exception e) {

				}
			}
		}.start();

	}

	/**
	 * A Handler created without arguments is tied to the thread that builds it, the activity's
	 * main thread here, so showOrigami runs where views may be touched.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			showOrigami(adapterView, (View) msg.obj, msg.what);
		}
	};

	/**
	 * If several messages arrive for one position, showingIndex makes all but the first return
	 * early.
	 */
	synchronized void showOrigami(AdapterView parent, View v, int position) {

		// A repeated message for the item already shown does nothing.
		if (showingIndex == position)
			return;
		showingIndex = position;

		try {
			// Dims every visible gallery child to alpha 150 and then marks the chosen one fully
			// opaque at 255. The cast fails if a child is not an ImageView, and the empty catch
			// ignores that.
			int count = parent.getChildCount();
			for (int i = 0; i < count; i++)
				((ImageView) parent.getChildAt(i)).setAlpha(150);
			((ImageView) v).setAlpha(255);
		} catch (Exception ex) {
		}

		try {
			AlphaAnimation anim = new AlphaAnimation(0.1f, 1.0f);
			anim.setDuration(500);
			ImageView ImageView01 = (ImageView) this
					.findViewById(R.id.ImageView01);
			ImageView01.setImageResource(GlobalValues.getImageIds()[position]);
			ImageView01.startAnimation(anim);
		} catch (Exception ex) {
			// Load or animation errors are shown as a long toast with the exception text instead
			// of stopping the activity.
			Toast.makeText(findViewById(R.id.ImageButton01).getContext(),
					ex.toString(), Toast.LENGTH_LONG).show();
		}

		ImageView ImageViewNo1 = (ImageView) this
				.findViewById(R.id.ImageViewNo1);
		ImageView ImageViewNo2 = (ImageView) this
				.findViewById(R.id.ImageViewNo2);

		// The position is shown 1-based. Position 0 shows only No2 as 1, and position 14 shows No1
		// as 1 and No2 as 5.
		int num = position + 1;
		if (num < 10) {
			ImageViewNo1.setVisibility(View.INVISIBLE);

			ImageViewNo2.setImageResource(getNumResId(num));
		} else if (num >= 10 && num < 20) {
			ImageViewNo1.setVisibility(View.VISIBLE);

			ImageViewNo1.setImageResource(getNumResId(1));
			ImageViewNo2.setImageResource(getNumResId(num - 10));
		} else if (num >= 20) {
			ImageViewNo1.setVisibility(View.VISIBLE);

			ImageViewNo1.setImageResource(getNumResId(2));
			ImageViewNo2.setImageResource(getNumResId(num - 20));
		}
	}

	public void onNothingSelected(AdapterView parent) {
	}

	/**
	 * Maps a single digit 0 to 9 to its drawable. Any other value leaves resId at 0.
	 */
	int getNumResId(int num) {
		int resId = 0;
		switch (num) {
		case 1:
			resId = R.drawable.num_1;
			break;
		case 2:
			resId = R.drawable.num_2;
			break;
		case 3:
			resId = R.drawable.num_3;
			break;
		case 4:
			resId = R.drawable.num_4;
			break;
		case 5:
			resId = R.drawable.num_5;
			break;
		case 6:
			resId = R.drawable.num_6;
			break;
		case 7:
			resId = R.drawable.num_7;
			break;
		case 8:
			resId = R.drawable.num_8;
			break;
		case 9:
			resId = R.drawable.num_9;
			break;
		case 0:
			resId = R.drawable.num_0;
			break;
		}
		return resId;
	}

	public void onConfigurationChanged(Configuration newConfig) {
		// Only passes the change up to Activity; no layout is recomputed here.
		super.onConfigurationChanged(newConfig);
	}

}
