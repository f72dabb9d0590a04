/**
 * Replacement for the maker's resource item layout: here only the holder of its item click listener.
 */
package com.miribex.lib.resource.view;

import android.view.View;

public class ResImageLayout {

    public interface OnItemClickListener {
        /** The item's view, its id and its label. */
        void ItemClick(View view, int id, String text);
    }
}
