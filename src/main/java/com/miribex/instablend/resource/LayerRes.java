/*
 * Image resource carrying a PorterDuff mask mode, null until set, whose type is the constant
 * string LayerRes.
 */
package com.miribex.instablend.resource;

import android.graphics.PorterDuff;

import com.miribex.lib.resource.WBImageRes;

public class LayerRes extends WBImageRes {
	private PorterDuff.Mode mode;

	public LayerRes() {

	}

	public PorterDuff.Mode getMaskMode() {
		return mode;
	}

	public void setMaskMode(PorterDuff.Mode mode) {
		this.mode = mode;
	}

	@Override
	public String getType() {
		return "LayerRes";
	}
}
