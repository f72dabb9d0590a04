/**
 * Replacement for the maker's image resource: an entry with an image besides its icon.
 */
package com.miribex.lib.resource;

import android.graphics.Bitmap;

import com.miribex.lib.bitmap.BitmapUtil;

public class WBImageRes extends WBRes {
    private String imageFileName;
    private LocationType imageType;

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public void setImageType(LocationType imageType) {
        this.imageType = imageType;
    }

    /**
     * The image from assets. An ONLINE image would come from the maker's material server, which
     * can't be had: its stand-in answers with the entry's own icon.
     */
    public Bitmap getLocalImageBitmap() {
        if (imageType == LocationType.ONLINE) {
            return getIconBitmap();
        }
        if (getContext() == null || imageFileName == null) {
            return null;
        }
        return BitmapUtil.getImageFromAssetsFile(getContext().getResources(), imageFileName);
    }

    @Override
    public String getType() {
        return "WBImageRes";
    }
}
