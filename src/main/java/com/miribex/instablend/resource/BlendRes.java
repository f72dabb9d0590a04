/*
 * Resource entry that holds a GPUFilterType as its blend mode, which stays null until set, and
 * reports its type as the constant string BlendRes.
 */
package com.miribex.instablend.resource;

import com.miribex.lib.filter.gpu.GPUFilterType;
import com.miribex.lib.resource.WBRes;

public class BlendRes extends WBRes {
    private GPUFilterType mode;

    public BlendRes() {

    }

    public GPUFilterType getBlendMode() {
        return mode;
    }

    public void setBlendMode(GPUFilterType mode) {
        this.mode = mode;
    }

    @Override
    public String getType() {
        return "BlendRes";
    }
}
