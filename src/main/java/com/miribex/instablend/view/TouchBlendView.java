package com.miribex.instablend.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.miribex.lib.resource.WBRes;

// SKELETON: filled in by the blend work.
public class TouchBlendView extends View {

	public interface OnRenderFinish {
		void renderFinish();
	}

	public boolean layer2IsRes = true;

	public TouchBlendView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLayer1(Bitmap bitmap) {
	}

	public void setDefaultLayer2(WBRes res, OnRenderFinish listener) {
	}

	public void setRes(WBRes res, String type, OnRenderFinish listener) {
	}

	public void setCustomLayer2(OnRenderFinish listener) {
	}

	public void setLayer2Matrix(OnRenderFinish listener) {
	}

	public void setLayer2Alpha(int alpha) {
	}

	public void setErasering(boolean erasering) {
	}

	public void setEraserSize(int size) {
	}

	public String getLayerResName() {
		return null;
	}

	public Bitmap getResultBitmap() {
		return null;
	}

	public void dispose() {
	}
}
