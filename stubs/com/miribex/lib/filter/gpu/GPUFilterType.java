/**
 * Replacement for the maker's filter types. The blend types stand for the PorterDuff modes of
 * the same name.
 */
package com.miribex.lib.filter.gpu;

public enum GPUFilterType {
    // blend modes
    SCREEN, MULTIPLY, OVERLAY, DARKEN, LIGHTEN, ADD,
    // editor filters
    NOFILTER, GRAYSCALE, SEPIA, INVERT
}
