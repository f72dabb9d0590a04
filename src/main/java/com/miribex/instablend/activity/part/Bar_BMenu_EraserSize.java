package com.miribex.instablend.activity.part;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// SKELETON: filled in by the blend work.
public class Bar_BMenu_EraserSize extends FrameLayout {

	public interface OnEraserSizeChangedListener {
		void cancelEraserSize();

		void changeEraserSizeTo(int size);
	}

	public Bar_BMenu_EraserSize(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListener(OnEraserSizeChangedListener listener) {
	}
}
