/*
 * Closes the ShiybzActivity given at construction each time the click callback runs.
 */
package com.bridetia.picture.wear;

/** 点击回调：结束当前页面 */
final class FinishShiybzAction implements OnClickCallback {
    private ShiybzActivity activity;

    FinishShiybzAction(ShiybzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
