package com.easytime.ad;

import android.app.Activity;
import android.widget.ImageView;

import com.admob.android.ads.AdView;

/**
 * Stand-in for the ad manager, which no registry serves: it shows no ad and makes no network
 * call.
 */
public class AdMaanger {

	public void manageAd(AdView ad, ImageView imgAd, Activity activity) {
	}
}
