/*
 * Owns one manager for each list and rebuilds its strip of tiles on every setMode call, reading
 * the chosen manager's entries by index. Each tile's click passes the entry and its type string to
 * mListener, which must be set before the first tap. The type string lets the receiver tell
 * layers, gradients and blend modes apart.
 */
package com.miribex.instablend.activity.part;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miribex.instablend.R;
import com.miribex.instablend.resource.manager.BlendManager;
import com.miribex.instablend.resource.manager.GradientManager;
import com.miribex.instablend.resource.manager.LayerManager;
import com.miribex.lib.resource.WBRes;
import com.miribex.lib.resource.manager.WBManager;
import com.miribex.lib.sysutillib.ScreenInfoUtil;

/**
 * A horizontal strip of the current list's entries, each shown by its icon (or its name when it
 * has none). A tap hands the entry to mListener.
 */
public class ViewSelectorImage extends FrameLayout {
	public LayerManager layerManager;
	public OnResourceChangedListener mListener;
	private GradientManager gradientManager;
	private BlendManager blendManager;
	private LinearLayout items;

	public ViewSelectorImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		layerManager = new LayerManager(context);
		gradientManager = new GradientManager(context);
		blendManager = new BlendManager();
		LayoutInflater.from(context).inflate(R.layout.view_selector_image, this, true);
		items = (LinearLayout) findViewById(R.id.selector_items);
	}

	/** 1 lists the layers, 2 the gradients, 3 the blend modes. */
	public void setMode(int mode) {
		// Any mode other than 2 or 3, including 1, falls back to the layer list.
		WBManager manager = layerManager;
		if (mode == 2)
			manager = gradientManager;
		else if (mode == 3)
			manager = blendManager;
		// The old tiles are removed first, so switching lists does not append to the previous
		// strip.
		items.removeAllViews();
		// Each tile is 52 dp square with 4 dp on every side, so one entry takes 60 dp of the
		// strip.
		int size = ScreenInfoUtil.dip2px(getContext(), 52);
		int margin = ScreenInfoUtil.dip2px(getContext(), 4);
		for (int i = 0; i < manager.getCount(); i++) {
			final WBRes res = manager.getRes(i);
			View item;
			Bitmap icon = res.getIconBitmap();
			if (icon != null) {
				ImageView img = new ImageView(getContext());
				img.setScaleType(ImageView.ScaleType.CENTER_CROP);
				img.setImageBitmap(icon);
				item = img;
			} else {
				// Without an icon, the entry's name stands in, centered in white 10 sp text.
				TextView txt = new TextView(getContext());
				txt.setGravity(Gravity.CENTER);
				txt.setTextColor(Color.WHITE);
				txt.setTextSize(10);
				txt.setText(res.getName());
				item = txt;
			}
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mListener.resourceChanged(res, res.getType());
				}
			});
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			lp.setMargins(margin, margin, margin, margin);
			items.addView(item, lp);
		}
	}
}
