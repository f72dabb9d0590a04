/**
 * Replacement for the maker's save folders: the app's own folder under Pictures.
 */
package com.miribex.lib.bitmap.output.save;

public enum SaveDIR {
    PICTURESAPPDIR
}
