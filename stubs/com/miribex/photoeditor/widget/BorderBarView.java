/**
 * Replacement for the maker's border bar: a strip of the frames in assets/border.
 */
package com.miribex.photoeditor.widget;

import android.content.Context;
import android.view.View;

import com.miribex.lib.border.res.WBBorderRes;
import com.miribex.lib.resource.WBRes;

public class BorderBarView extends ItemStrip {

    public interface OnBorderChangedListener {
        void onBorderChanged(WBRes res);
    }

    private OnBorderChangedListener listener;

    public BorderBarView(Context context) {
        super(context);
        String[] files = assetFiles(context, "border");
        for (int i = 0; i < files.length; i++) {
            final WBBorderRes res = ItemStrip.assetRes(new WBBorderRes(), context, files[i]);
            addItem(View.NO_ID, null, v -> {
                if (listener != null) {
                    listener.onBorderChanged(res);
                }
            });
            setIcon(i, res.getIconBitmap());
        }
    }

    public void setOnBorderChangedListener(OnBorderChangedListener listener) {
        this.listener = listener;
    }

    public void dispose() {
        recycleIcons();
    }
}
