/*
 * Holds the absolute path of the primary external storage directory, read once when the class
 * loads.
 */
package com.bridetia.picture.wear;

import android.os.Environment;

public final class AppPaths {
    public static final String externalStoragePath =
            Environment.getExternalStorageDirectory().getAbsolutePath();

}
