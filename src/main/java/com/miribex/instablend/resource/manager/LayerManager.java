/*
 * Builds a fixed catalog of fifty-four layer image resources at construction and serves them by
 * position or by exact name through the WBManager interface. The constructor calls one of two
 * initAssetItem overloads per entry and appends the result to resList, so list order alone defines
 * positions. The first thirty-eight entries take icon and image from the layer folder as ASSERT
 * locations. The last sixteen keep an ASSERT icon under layer01 but pass an empty image file name
 * with the ONLINE location type. Every entry uses the SCREEN mask mode and shares the manager's
 * context.
 */
package com.miribex.instablend.resource.manager;

import android.content.Context;
import android.graphics.PorterDuff;

import com.miribex.instablend.resource.LayerRes;
import com.miribex.lib.resource.WBRes;
import com.miribex.lib.resource.manager.WBManager;

import java.util.ArrayList;
import java.util.List;

public class LayerManager implements WBManager {

    /**
     * Assigned first in the constructor, before any initAssetItem call, because each overload
     * passes it to setContext on the new entry.
     */
    private Context mContext;

    /**
     * Filled only by this class's constructor, so positions and the count of 54 stay fixed once
     * construction ends.
     */
    List<LayerRes> resList = new ArrayList<>();

    public LayerManager(Context context) {
        mContext = context;
        LayerRes r = null;
        // Positions follow insertion order, not the number in the name: layer1 is 0, layer2 is 1,
        // layer39 is 2 and layer38 is 9.
        r = initAssetItem("layer1", "layer/01_icon.jpg", "layer/01.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer2", "layer/02_icon.jpg", "layer/02.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        // Names need not match file names, e.g. layer39 loads layer/B9.jpg and layer40 loads
        // layer/I15.jpg, so lookups must go by name, not by file.
        r = initAssetItem("layer39", "layer/B9_icon.jpg", "layer/B9.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer40", "layer/I15_icon.jpg", "layer/I15.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer41", "layer/W9_icon.jpg", "layer/W9.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer42", "layer/W10_icon.jpg", "layer/W10.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer32", "layer/32_icon.jpg", "layer/32.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer36", "layer/36_icon.jpg", "layer/36.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        // These two icons are PNG while their images stay JPEG; paths are stored exactly as given.
        r = initAssetItem("layer37", "layer/37_icon.png", "layer/37.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer38", "layer/38_icon.png", "layer/38.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);


        // The numbered run resumes here, so layerN sits at position N + 7: layer3 at 10 and
        // layer30 at 37.
        r = initAssetItem("layer3", "layer/03_icon.jpg", "layer/03.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer4", "layer/04_icon.jpg", "layer/04.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer5", "layer/05_icon.jpg", "layer/05.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer6", "layer/06_icon.jpg", "layer/06.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer7", "layer/07_icon.jpg", "layer/07.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer8", "layer/08_icon.jpg", "layer/08.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer9", "layer/09_icon.jpg", "layer/09.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer10", "layer/10_icon.jpg", "layer/10.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer11", "layer/11_icon.jpg", "layer/11.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer12", "layer/12_icon.jpg", "layer/12.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer13", "layer/13_icon.jpg", "layer/13.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer14", "layer/14_icon.jpg", "layer/14.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer15", "layer/15_icon.jpg", "layer/15.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer16", "layer/16_icon.jpg", "layer/16.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer17", "layer/17_icon.jpg", "layer/17.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer18", "layer/18_icon.jpg", "layer/18.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer19", "layer/19_icon.jpg", "layer/19.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer20", "layer/20_icon.jpg", "layer/20.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer21", "layer/21_icon.jpg", "layer/21.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer22", "layer/22_icon.jpg", "layer/22.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer23", "layer/23_icon.jpg", "layer/23.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer24", "layer/24_icon.jpg", "layer/24.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer25", "layer/25_icon.jpg", "layer/25.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer26", "layer/26_icon.jpg", "layer/26.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer27", "layer/27_icon.jpg", "layer/27.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer28", "layer/28_icon.jpg", "layer/28.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer29", "layer/29_icon.jpg", "layer/29.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer30", "layer/30_icon.jpg", "layer/30.jpg", PorterDuff.Mode.SCREEN);
        resList.add(r);


        // Uses the five-argument overload. The icon stays an ASSERT path under layer01, while the
        // image gets an empty file name and the ONLINE type. These sixteen entries fill positions
        // 38 to 53, with layer01.11 at 48 and layer01.13 at 49.
        r = initAssetItem("layer01.01", "layer01/01_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.02", "layer01/02_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.03", "layer01/03_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.04", "layer01/04_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.05", "layer01/05_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.06", "layer01/06_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.07", "layer01/07_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.08", "layer01/08_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.09", "layer01/09_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.10", "layer01/10_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.11", "layer01/11_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.13", "layer01/13_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.14", "layer01/14_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.15", "layer01/15_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.16", "layer01/16_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
        r = initAssetItem("layer01.17", "layer01/17_icon.jpg", "",
                WBRes.LocationType.ONLINE, PorterDuff.Mode.SCREEN);
        resList.add(r);
    }

    /**
     * Marks both icon and image as ASSERT locations and stores the given mask mode; the first
     * thirty-eight constructor entries use this overload.
     */
    protected LayerRes initAssetItem(String name, String iconName, String imageName, PorterDuff.Mode mode) {
        LayerRes r = new LayerRes();
        r.setName(name);
        r.setContext(mContext);
        r.setIconFileName(iconName);
        r.setIconType(WBRes.LocationType.ASSERT);

        r.setImageFileName(imageName);
        r.setImageType(WBRes.LocationType.ASSERT);
        r.setMaskMode(mode);
        return r;
    }

    /**
     * The icon stays an asset while the caller supplies the image location.
     */
    protected LayerRes initAssetItem(String name, String iconName, String imageName, WBRes.LocationType imageType, PorterDuff.Mode mode) {
        // Same steps as the four-argument overload except that the image location type comes from
        // imageType, so passing ASSERT gives an identical entry.
        LayerRes r = new LayerRes();
        r.setName(name);
        r.setContext(mContext);
        r.setIconFileName(iconName);
        r.setIconType(WBRes.LocationType.ASSERT);

        r.setImageFileName(imageName);
        r.setImageType(imageType);
        r.setMaskMode(mode);
        return r;
    }


    @Override
    public int getCount() {
        // Returns 54 with the constructor as written: 10 + 28 entries from the layer folder plus
        // 16 entries with an ONLINE image.
        return resList.size();
    }

    @Override
    public LayerRes getRes(int pos) {
        // Valid positions are 0 to 53; List.get throws IndexOutOfBoundsException outside that
        // range, e.g. for getRes(54).
        return resList.get(pos);
    }

    @Override
    public WBRes getRes(String name) {
        // Linear scan returning the first entry whose name equals the argument exactly (compareTo
        // gives 0), or null when none matches; e.g. "layer40" is found at position 3 and "layer12"
        // at position 19 after checking every earlier entry. A null argument throws
        // NullPointerException at the first compareTo.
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
