/*
 * Opens ShezxActivity's compatActivity on click; the target field is read at click time, not at
 * construction.
 */
package com.bridetia.picture.wear;

/** 点击回调：打开 compatActivity */
final class ShezxOpenCompatAction implements OnClickCallback {
    private ShezxActivity activity;

    ShezxOpenCompatAction(ShezxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.startActivityOf(this.activity.compatActivity);
    }
}
