package com.miribex.lib.swap;

import android.graphics.Bitmap;

/**
 * Replacement for the maker's hand-over slots between the editor and its crop.
 */
public class SwapBitmap {
    public static Bitmap swapIn;
    public static Bitmap swapOut;
}
