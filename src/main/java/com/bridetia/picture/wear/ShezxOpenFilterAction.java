/*
 * Click callback that holds a ShezxActivity and reads its filterActivity at click time, passing it
 * to startActivityOf.
 */
package com.bridetia.picture.wear;

/** 点击回调：打开 filterActivity */
final class ShezxOpenFilterAction implements OnClickCallback {
    private ShezxActivity activity;

    ShezxOpenFilterAction(ShezxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens filterActivity, and the settings page stays open underneath.
        this.activity.startActivityOf(this.activity.filterActivity);
    }
}
