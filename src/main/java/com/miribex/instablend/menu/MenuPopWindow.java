/*
 * Builds a focusable popup from the menu layout, and each of its two entries dismisses it before
 * acting. One opens SettingActivity. The other records in the store that feedback was opened,
 * hides the warn dot and starts the feedback screen.
 */
package com.miribex.instablend.menu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.miribex.instablend.R;
import com.miribex.instablend.activity.SettingActivity;
import com.miribex.instablend.application.InstaBlendApplication;
import com.miribex.lib.feedback.Feedback;
import com.miribex.lib.store.StoreUtil;

/**
 * The home screen's menu: settings, and feedback with its warn dot.
 */
public class MenuPopWindow extends PopupWindow {

	public MenuPopWindow(final Activity activity, final Feedback feedback, boolean hasOpenFeedbackAlready) {
		super(LayoutInflater.from(activity).inflate(R.layout.menu_popwindow, null),
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		setOutsideTouchable(true);
		// Outside touches dismiss the popup only while it has a background, hence the transparent
		// ColorDrawable.
		setBackgroundDrawable(new ColorDrawable(0));
		View view = getContentView();
		final View imgWarn = view.findViewById(R.id.img_warn);
		// The caller says whether feedback was already opened; only in that case is the dot hidden
		// from the start.
		imgWarn.setVisibility(hasOpenFeedbackAlready ? View.INVISIBLE : View.VISIBLE);

		view.findViewById(R.id.adjust_us).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				activity.startActivity(new Intent(activity, SettingActivity.class));
			}
		});
		view.findViewById(R.id.feedback_us).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// HomeActivity reads this value to hide the settings warn dot.
				StoreUtil.save(InstaBlendApplication.getContext(), "feedback_time", "saveValue", "Opend");
				imgWarn.setVisibility(View.INVISIBLE);
				dismiss();
				feedback.startFeedbackActivity();
			}
		});
	}
}
