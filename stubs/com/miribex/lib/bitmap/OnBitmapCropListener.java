/**
 * Replacement for the maker's listener: the decoded bitmap, or null when it could not be read.
 */
package com.miribex.lib.bitmap;

import android.graphics.Bitmap;

public interface OnBitmapCropListener {
    void onBitmapCropFinish(Bitmap bmp);
}
