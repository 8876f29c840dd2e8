/*
 * Deletes the whole gallery directory at its fixed path, then has TupqlActivity recompute its
 * shown cache sizes.
 */
package com.bridetia.picture.wear;

/** 点击回调：删除资料库目录并刷新缓存大小 */
final class TupqlClearGalleryAction implements OnClickCallback {
    private TupqlActivity activity;

    TupqlClearGalleryAction(TupqlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppHelper.deleteFile("/sdcard/ExampleDev/gallery");
        this.activity.refreshCacheSizes();
    }
}
