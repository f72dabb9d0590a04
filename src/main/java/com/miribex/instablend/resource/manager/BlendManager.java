/*
 * Builds its list once, in the order screen, multiply, overlay, darken, lighten, add, and answers
 * lookups by index or by exact name.
 */
package com.miribex.instablend.resource.manager;

import com.miribex.instablend.resource.BlendRes;
import com.miribex.lib.filter.gpu.GPUFilterType;
import com.miribex.lib.resource.WBRes;
import com.miribex.lib.resource.manager.WBManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The blend modes, one entry per blend filter type, named after it, built once in the constructor.
 */
public class BlendManager implements WBManager {

    List<BlendRes> resList = new ArrayList<>();

    public BlendManager() {
        GPUFilterType[] modes = {GPUFilterType.SCREEN, GPUFilterType.MULTIPLY, GPUFilterType.OVERLAY,
                GPUFilterType.DARKEN, GPUFilterType.LIGHTEN, GPUFilterType.ADD};
        for (GPUFilterType mode : modes) {
            // Each entry's name equals its enum constant's name, such as "SCREEN".
            resList.add(initItem(mode.name(), mode));
        }
    }

    protected BlendRes initItem(String name, GPUFilterType mode) {
        BlendRes r = new BlendRes();
        r.setName(name);
        r.setBlendMode(mode);
        return r;
    }

    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public BlendRes getRes(int pos) {
        // Positions run from 0 to getCount() - 1; any other position throws
        // IndexOutOfBoundsException.
        return resList.get(pos);
    }

    @Override
    public WBRes getRes(String name) {
        WBRes r = null;
        for (int i = 0; i < resList.size(); i++) {
            WBRes blendRes = resList.get(i);
            // Names must match exactly, case included; with no match the result stays null.
            if (blendRes.getName().compareTo(name) == 0) {
                r = blendRes;
                break;
            }
        }
        return r;
    }

    @Override
    public boolean isRes(String name) {
        return false;
    }
}
