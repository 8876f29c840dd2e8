/*
 * Deletes the fixed image directory under another app's Android/data folder, then has
 * TupqlActivity recompute its cache sizes.
 */
package com.bridetia.picture.wear;

/** 点击回调：删除腕上哔哩的图片缓存目录并刷新缓存大小 */
final class TupqlClearBilibiliCacheAction implements OnClickCallback {
    private TupqlActivity activity;

    TupqlClearBilibiliCacheAction(TupqlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppHelper.deleteFile("/sdcard/Android/data/cn.luern0313.wristbilibili/files/image");
        // The refresh runs after the delete, so the shown sizes reflect the removal.
        this.activity.refreshCacheSizes();
    }
}
