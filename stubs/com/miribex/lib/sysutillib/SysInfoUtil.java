/**
 * Replacement for the maker's system helpers.
 */
package com.miribex.lib.sysutillib;

import android.content.Context;
import android.webkit.CookieManager;

public class SysInfoUtil {

    /** True on a device without a working WebView (its CookieManager can't start), where ad views can't open. */
    public static boolean isWebViewMayNotOpen(Context context) {
        try {
            CookieManager.getInstance();
            return false;
        } catch (Throwable e) {
            return true;
        }
    }
}
