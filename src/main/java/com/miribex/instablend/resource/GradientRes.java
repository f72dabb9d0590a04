/*
 * Image resource that adds a PorterDuff mode, read and written as its mask mode, and reports its
 * type as the constant string GradientRes.
 */
package com.miribex.instablend.resource;

import android.graphics.PorterDuff;

import com.miribex.lib.resource.WBImageRes;

public class GradientRes extends WBImageRes {
    private PorterDuff.Mode mode;

    public GradientRes() {

    }

    public PorterDuff.Mode getMaskMode() {
        return mode;
    }

    public void setMaskMode(PorterDuff.Mode mode) {
        this.mode = mode;
    }

    @Override
    public String getType() {
        return "GradientRes";
    }
}
