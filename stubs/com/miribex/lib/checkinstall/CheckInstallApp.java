/**
 * Plain stand-in for the maker's app-recommendation check: it recommends no apps, so all of
 * them are installed.
 */
package com.miribex.lib.checkinstall;

import android.content.Context;

public class CheckInstallApp {

    public static boolean recAppsInstalled(Context context) {
        return true;
    }
}
