/**
 * Plain stand-in for the AdMob banner: no ad service here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {

    public AdView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
