/*
 * An Intent subclass that adds nothing; its second constructor copies an existing intent.
 */
package com.bridetia.picture.wear;

import android.content.Intent;

public final class LaunchIntent extends Intent {
    public LaunchIntent() {
    }

    public LaunchIntent(Intent intent) {
        super(intent);
    }
}
