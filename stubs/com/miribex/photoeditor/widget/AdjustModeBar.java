/**
 * Replacement for the maker's adjust bar: one labelled item per adjust mode, ids 0xFF01 to 0xFF14.
 */
package com.miribex.photoeditor.widget;

import android.content.Context;

import com.miribex.lib.resource.view.ResImageLayout;

public class AdjustModeBar extends ItemStrip {
    private static final int[] IDS = {0xFF01, 0xFF02, 0xFF03, 0xFF04, 0xFF05, 0xFF06, 0xFF07, 0xFF08, 0xFF09,
            0xFF10, 0xFF11, 0xFF12, 0xFF13, 0xFF14};
    private static final String[] NAMES = {"Brightness", "Contrast", "Saturation", "Exposure", "Temperature",
            "Sharpen", "Gamma", "Hue", "Shadow", "Highlight", "Red", "Green", "Blue", "Vignette"};

    public ResImageLayout.OnItemClickListener mListener;

    public AdjustModeBar(Context context) {
        super(context);
        for (int i = 0; i < IDS.length; i++) {
            final String name = NAMES[i];
            addItem(IDS[i], name, v -> {
                if (mListener != null) {
                    mListener.ItemClick(v, v.getId(), name);
                }
            });
        }
    }

    public void dispose() {
        mListener = null;
    }
}
