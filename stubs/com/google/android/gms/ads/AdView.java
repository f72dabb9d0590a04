package com.google.android.gms.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Plain stand-in for the AdMob banner: no ad service here.
 */
public class AdView extends LinearLayout {

    public AdView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
