package com.miribex.lib.bitmap.output.save;

/**
 * Replacement for the maker's save folders: the app's own folder under Pictures.
 */
public enum SaveDIR {
    PICTURESAPPDIR
}
