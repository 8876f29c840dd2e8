/*
 * Click callback that holds a ShezxActivity and reads its helpActivity at click time, passing it
 * to startActivityOf.
 */
package com.bridetia.picture.wear;

/** 点击回调：打开 helpActivity */
final class ShezxOpenHelpAction implements OnClickCallback {
    private ShezxActivity activity;

    ShezxOpenHelpAction(ShezxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens helpActivity, and the settings page stays open underneath.
        this.activity.startActivityOf(this.activity.helpActivity);
    }
}
