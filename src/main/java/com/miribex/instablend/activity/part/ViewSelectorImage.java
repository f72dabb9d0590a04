package com.miribex.instablend.activity.part;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.miribex.instablend.resource.manager.LayerManager;

// SKELETON: filled in by the blend work.
public class ViewSelectorImage extends FrameLayout {
	public LayerManager layerManager;
	public OnResourceChangedListener mListener;

	public ViewSelectorImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		layerManager = new LayerManager(context);
	}

	public void setMode(int mode) {
	}
}
