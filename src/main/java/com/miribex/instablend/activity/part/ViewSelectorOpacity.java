package com.miribex.instablend.activity.part;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// SKELETON: filled in by the blend work.
public class ViewSelectorOpacity extends FrameLayout {

	public ViewSelectorOpacity(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTransChangeListener(OnLinearChangedListener listener) {
	}
}
