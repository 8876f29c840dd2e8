/*
 * Closes the ShancqrActivity given at construction without deleting anything.
 */
package com.bridetia.picture.wear;

/** 删除图片页取消：结束页面 */
final class FinishShancqrAction implements OnClickCallback {
    private ShancqrActivity activity;

    FinishShancqrAction(ShancqrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
