/*
 * Closes the GuanyActivity it was built with whenever its click callback fires.
 */
package com.bridetia.picture.wear;

/** 点击回调：结束当前页面 */
final class CloseGuanyAction implements OnClickCallback {
    private GuanyActivity activity;

    CloseGuanyAction(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
