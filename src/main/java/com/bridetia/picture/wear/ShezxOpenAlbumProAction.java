/*
 * Opens ShezxActivity's albumProActivity on click; the target field is read at click time, not at
 * construction.
 */
package com.bridetia.picture.wear;

/** 点击回调：打开 albumProActivity */
final class ShezxOpenAlbumProAction implements OnClickCallback {
    private ShezxActivity activity;

    ShezxOpenAlbumProAction(ShezxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.startActivityOf(this.activity.albumProActivity);
    }
}
