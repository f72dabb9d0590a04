/**
 * Replacement for the maker's colour listener: the colour the user picked.
 */
package com.miribex.lib.widget.listener;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
