/*
 * Makes a layout visible, then has the library's default ad loader place the ad for an id into it.
 */
package com.miribex.instablend.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.miribex.sysad.lib.AdLoader;
import com.miribex.sysad.lib.AdLoaderFactory;

public class AdWithClass {

	public static void loadBannerAd(Activity activty,ViewGroup layout, String adid)
	{
		// Visibility is set unconditionally, before loading, whether or not an ad arrives.
		layout.setVisibility(View.VISIBLE);
		AdLoader adLoader = AdLoaderFactory.getDefaultAdLoader();
		adLoader.loadAdView(activty,layout,adid);

	}
}
