/**
 * Plain stand-in for the maker's ad loader: there is no ad service here, so no ad is shown.
 */
package com.miribex.sysad.lib;

import android.app.Activity;
import android.view.ViewGroup;

public class AdLoader {

    public void loadAdView(Activity activity, ViewGroup layout, String adId) {
    }

    public void clearAdView() {
    }
}
