/**
 * Replacement for the maker's adjust modes: the picture settings that share the editor's seek bar.
 */
package com.miribex.photoeditor.view;

public enum AdjustMode {
    BRIGHTNESS, CONTRAST, SATURATION, EXPOSURE, TEMPERATURE, SHARPEN, GAMMA, HUE, SHADOW, HIGHLIGHT,
    RCHANNEL, GCHANNEL, BCHANNEL, VIGNEETE
}
