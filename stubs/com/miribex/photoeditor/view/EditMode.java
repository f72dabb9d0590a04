/**
 * Replacement for the maker's edit modes: turn left or right by 90 degrees, mirror left to right,
 * mirror top to bottom.
 */
package com.miribex.photoeditor.view;

public enum EditMode {
    LEFTROTATION, RIGHTROTATION, FLIPAROUND, UPSIDEDOWN
}
