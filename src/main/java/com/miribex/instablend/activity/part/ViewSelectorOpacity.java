/*
 * Wraps an inflated seek bar and relays its progress to one OnLinearChangedListener.
 */
package com.miribex.instablend.activity.part;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.miribex.instablend.R;

/**
 * The opacity bar: a seek bar from 0 (layer 2 hidden) to 255 (fully shown).
 */
public class ViewSelectorOpacity extends FrameLayout {
	private SeekBar seekBar;

	public ViewSelectorOpacity(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_selector_opacity, this, true);
		seekBar = (SeekBar) findViewById(R.id.opacity_bar);
	}

	public void setOnTransChangeListener(final OnLinearChangedListener listener) {
		// A new listener replaces the old one. Progress is forwarded on every change, whether it
		// comes from the user or from code, because fromUser is ignored.
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				listener.linearChanged(progress);
			}

			// Only the value matters, so touch start and stop are ignored.
			@Override
			public void onStartTrackingTouch(SeekBar bar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar bar) {
			}
		});
	}
}
