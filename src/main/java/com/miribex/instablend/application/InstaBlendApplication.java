package com.miribex.instablend.application;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * The application: holds its context and the bitmaps that the screens hand on to each other.
 */
public class InstaBlendApplication extends Application {
	private static Context context;
	private static Bitmap swapBitmap;
	private static Bitmap loadBitmap;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}

	public static Bitmap getSwapBitmap() {
		return swapBitmap;
	}

	public static void setSwapBitmap(Bitmap bitmap) {
		swapBitmap = bitmap;
	}

	/**
	 * Hands a bitmap on to the next screen, which reads it with getLoadBitmap.
	 */
	public static void LoadBitmap(Bitmap bitmap) {
		loadBitmap = bitmap;
	}

	public static Bitmap getLoadBitmap() {
		return loadBitmap;
	}
}
