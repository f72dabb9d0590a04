/**
 * Replacement for the maker's bitmap cache: keeps each bitmap as JPEG bytes under its name.
 */
package com.miribex.lib.io;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class BitmapIoCache {
    private static final Map<String, byte[]> cache = new HashMap<String, byte[]>();

    public static synchronized void putJPG(String name, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        cache.put(name, out.toByteArray());
    }

    /** A new bitmap decoded from the cached JPEG, or null when nothing is cached under the name. */
    public static synchronized Bitmap getBitmap(String name) {
        byte[] data = cache.get(name);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
