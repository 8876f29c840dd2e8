/*
 * Closes the QiehsbActivity given at construction each time the click callback runs.
 */
package com.bridetia.picture.wear;

/** 点击回调：结束当前页面 */
final class CloseQiehsbAction implements OnClickCallback {
    private QiehsbActivity activity;

    CloseQiehsbAction(QiehsbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
