/*
 * Opens ShezxActivity's updateActivity on click; the target field is read at click time, not at
 * construction.
 */
package com.bridetia.picture.wear;

/** 点击回调：打开 updateActivity */
final class ShezxOpenUpdateAction implements OnClickCallback {
    private ShezxActivity activity;

    ShezxOpenUpdateAction(ShezxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.startActivityOf(this.activity.updateActivity);
    }
}
