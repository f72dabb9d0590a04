package com.miribex.lib.bitmap.output.save;

import android.net.Uri;

/**
 * Replacement for the maker's save callback.
 */
public interface SaveDoneListener {
    void onSaveDone(String path, Uri uri);

    void onSavingException(Exception e);
}
