/*
 * Opens ShezxActivity's zoomActivity on click; the target field is read at click time, not at
 * construction.
 */
package com.bridetia.picture.wear;

/** 点击回调：打开 zoomActivity */
final class ShezxOpenZoomAction implements OnClickCallback {
    private ShezxActivity activity;

    ShezxOpenZoomAction(ShezxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.startActivityOf(this.activity.zoomActivity);
    }
}
