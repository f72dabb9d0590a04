/**
 * Replacement for the maker's helper: the uri that a camera result names, or null.
 */
package com.miribex.lib.io;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class CameraTakenUri {

    public static Uri uriFromCamera(Intent data) {
        Object out = data.getExtras() == null ? null : data.getExtras().get(MediaStore.EXTRA_OUTPUT);
        return out instanceof Uri ? (Uri) out : null;
    }
}
