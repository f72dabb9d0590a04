/*
 * Inflates the eraser bar into itself and forwards taps to a single listener, which must be set
 * before the first tap. Back calls cancelEraserSize, and each size button calls changeEraserSizeTo
 * with its size in pixels.
 */
package com.miribex.instablend.activity.part;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.miribex.instablend.R;
import com.miribex.lib.sysutillib.ScreenInfoUtil;

/**
 * The eraser bar: back, and five eraser sizes whose circles show the eraser (radius 5 to 25 dp).
 */
public class Bar_BMenu_EraserSize extends FrameLayout {

	public interface OnEraserSizeChangedListener {
		void cancelEraserSize();

		void changeEraserSizeTo(int size);
	}

	private static final int[] SIZE_IDS = { R.id.size1, R.id.size2, R.id.size3, R.id.size4, R.id.size5 };
	private OnEraserSizeChangedListener listener;

	public Bar_BMenu_EraserSize(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.bar_bmenu_erasersize, this, true);
		findViewById(R.id.sizeback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.cancelEraserSize();
			}
		});
		for (int i = 0; i < SIZE_IDS.length; i++) {
			// Button i gets 5 * (i + 1) dp converted to pixels, that is 5, 10, 15, 20 and 25 dp;
			// at density 2 this gives 10 to 50 px.
			final int size = ScreenInfoUtil.dip2px(context, 5 * (i + 1));
			findViewById(SIZE_IDS[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.changeEraserSizeTo(size);
				}
			});
		}
	}

	public void setListener(OnEraserSizeChangedListener listener) {
		this.listener = listener;
	}
}
