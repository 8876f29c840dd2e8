/*
 * Opens ShezxActivity's aboutActivity on click; the target field is read at click time, not at
 * construction.
 */
package com.bridetia.picture.wear;

/** 点击回调：打开 aboutActivity */
final class ShezxOpenAboutAction implements OnClickCallback {
    private ShezxActivity activity;

    ShezxOpenAboutAction(ShezxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.startActivityOf(this.activity.aboutActivity);
    }
}
