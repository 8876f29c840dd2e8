/*
 * Closes the ShezxActivity given at construction each time the click callback runs.
 */
package com.bridetia.picture.wear;

/** 点击回调：结束设置页 */
final class CloseShezxAction implements OnClickCallback {
    private ShezxActivity activity;

    CloseShezxAction(ShezxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
