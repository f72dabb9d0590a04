package com.miribex.lib.sysutillib;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Replacement for the maker's system helpers.
 */
public class SysInfoUtil {

    /** True on a device without WebView, where ad views can't open. */
    public static boolean isWebViewMayNotOpen(Context context) {
        return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }
}
