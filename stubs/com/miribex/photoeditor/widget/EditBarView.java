/**
 * Replacement for the maker's edit bar: rotate left, rotate right, flip, upside down and crop,
 * ids 0xFF01 to 0xFF05.
 */
package com.miribex.photoeditor.widget;

import android.content.Context;

import com.miribex.lib.resource.view.ResImageLayout;

public class EditBarView extends ItemStrip {
    private static final String[] NAMES = {"Left", "Right", "Flip", "Upside down", "Crop"};

    public ResImageLayout.OnItemClickListener mListener;

    public EditBarView(Context context) {
        super(context);
        for (int i = 0; i < NAMES.length; i++) {
            final String name = NAMES[i];
            addItem(0xFF01 + i, name, v -> {
                if (mListener != null) {
                    mListener.ItemClick(v, v.getId(), name);
                }
            });
        }
    }
}
