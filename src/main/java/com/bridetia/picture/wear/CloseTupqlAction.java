/*
 * Closes the TupqlActivity given at construction each time the click callback runs.
 */
package com.bridetia.picture.wear;

/** 点击回调：结束图片缓存页 */
final class CloseTupqlAction implements OnClickCallback {
    private TupqlActivity activity;

    CloseTupqlAction(TupqlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
