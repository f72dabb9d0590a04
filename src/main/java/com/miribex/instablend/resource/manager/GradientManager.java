/*
 * Builds a fixed, in-memory catalog of fourteen gradient image resources in the constructor and
 * serves them by position or by name through the WBManager interface. Each entry is made by
 * initAssetItem, which gives it the shared context, icon and image paths under the gradient folder
 * with the ASSERT location type, and the SRC_IN mask mode. The list is only filled during
 * construction, so the count and positions stay stable afterwards.
 */
package com.miribex.instablend.resource.manager;

import android.content.Context;
import android.graphics.PorterDuff;

import com.miribex.instablend.resource.GradientRes;
import com.miribex.lib.resource.WBRes;
import com.miribex.lib.resource.manager.WBManager;

import java.util.ArrayList;
import java.util.List;

public class GradientManager implements WBManager {

    /**
     * Assigned before the first initAssetItem call, since every entry built here receives it
     * through setContext.
     */
    private Context mContext;

    /**
     * Its insertion order fixes the positions seen through getRes(int) and getCount.
     */
    List<GradientRes> resList = new ArrayList<>();

    public GradientManager(Context context) {
        mContext = context;
        String dir = "gradient";
        GradientRes r = null;

        // Position k holds gradientk with files kk_icon.jpg and kk.png, e.g. position 5 is
        // gradient5 using gradient/05.png.
        r = initAssetItem("gradient0", dir + "/00_icon.jpg", dir + "/00.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient1", dir + "/01_icon.jpg", dir + "/01.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient2", dir + "/02_icon.jpg", dir + "/02.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient3", dir + "/03_icon.jpg", dir + "/03.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient4", dir + "/04_icon.jpg", dir + "/04.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient5", dir + "/05_icon.jpg", dir + "/05.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient6", dir + "/06_icon.jpg", dir + "/06.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient7", dir + "/07_icon.jpg", dir + "/07.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient8", dir + "/08_icon.jpg", dir + "/08.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient9", dir + "/09_icon.jpg", dir + "/09.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient10", dir + "/10_icon.jpg", dir + "/10.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient11", dir + "/11_icon.jpg", dir + "/11.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient12", dir + "/12_icon.jpg", dir + "/12.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
        r = initAssetItem("gradient13", dir + "/13_icon.jpg", dir + "/13.png", PorterDuff.Mode.SRC_IN);
        resList.add(r);
    }

    /**
     * The name set here is the key that getRes(String) compares against.
     */
    protected GradientRes initAssetItem(String name, String iconName, String imageName, PorterDuff.Mode mode) {
        GradientRes r = new GradientRes();
        r.setName(name);
        r.setContext(mContext);
        r.setIconFileName(iconName);
        r.setIconType(WBRes.LocationType.ASSERT);

        r.setImageFileName(imageName);
        r.setImageType(WBRes.LocationType.ASSERT);
        r.setMaskMode(mode);
        return r;
    }


    @Override
    public int getCount() {
        return resList.size();
    }

    @Override
    public GradientRes getRes(int pos) {
        // Valid positions are 0 to 13; List.get throws IndexOutOfBoundsException outside that
        // range.
        return resList.get(pos);
    }

    @Override
    public WBRes getRes(String name) {
        // Linear scan returning the first entry whose name equals the argument exactly (compareTo
        // gives 0), or null when none matches; a null argument throws NullPointerException at the
        // first compareTo.
        WBRes r = null;
        for (int i = 0; i < resList.size(); i++) {
            WBRes layerRes = resList.get(i);
            if (layerRes.getName().compareTo(name) == 0) {
                r = layerRes;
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
