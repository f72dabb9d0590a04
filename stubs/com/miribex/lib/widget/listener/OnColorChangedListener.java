package com.miribex.lib.widget.listener;

/**
 * Replacement for the maker's colour listener: the colour the user picked.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
