/*
 * Closes the GuanyActivity given at construction each time the click callback runs.
 */
package com.bridetia.picture.wear;

/** 点击回调：结束当前页面 */
final class FinishGuanyAction implements OnClickCallback {
    private GuanyActivity activity;

    FinishGuanyAction(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
