/**
 * Replacement for the maker's hand-over slots between the editor and its crop.
 */
package com.miribex.lib.swap;

import android.graphics.Bitmap;

public class SwapBitmap {
    public static Bitmap swapIn;
    public static Bitmap swapOut;
}
