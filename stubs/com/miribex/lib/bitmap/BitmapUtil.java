/**
 * Replacement for the maker's bitmap helpers.
 */
package com.miribex.lib.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class BitmapUtil {

    public static Bitmap getImageFromResourceFile(Resources res, int id) {
        return BitmapFactory.decodeResource(res, id);
    }

    /** Null when the asset is missing or can't be decoded. */
    public static Bitmap getImageFromAssetsFile(Resources res, String fileName) {
        try {
            InputStream in = res.getAssets().open(fileName);
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
