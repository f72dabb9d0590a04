/**
 * Replacement for the maker's resource entry: a named item with an icon.
 */
package com.miribex.lib.resource;

import android.content.Context;
import android.graphics.Bitmap;

import com.miribex.lib.bitmap.BitmapUtil;

public class WBRes {

    public enum LocationType {
        RES, ASSERT, ONLINE
    }

    private String name;
    private Context context;
    private String iconFileName;
    private LocationType iconType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIconFileName(String iconFileName) {
        this.iconFileName = iconFileName;
    }

    public void setIconType(LocationType iconType) {
        this.iconType = iconType;
    }

    /** The icon read from assets, or null without a context or file. */
    public Bitmap getIconBitmap() {
        if (context == null || iconFileName == null) {
            return null;
        }
        return BitmapUtil.getImageFromAssetsFile(context.getResources(), iconFileName);
    }

    public String getType() {
        return "WBRes";
    }
}
