/*
 * Deletes the fixed head-image cache folder under /sdcard, then has TupqlActivity recompute its
 * shown cache sizes.
 */
package com.bridetia.picture.wear;

/** 点击回调：删除 QQ 头像缓存目录并刷新缓存大小 */
final class TupqlClearQQCacheAction implements OnClickCallback {
    private TupqlActivity activity;

    TupqlClearQQCacheAction(TupqlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppHelper.deleteFile("/sdcard/Tencent/QQLite/head/_hd");
        this.activity.refreshCacheSizes();
    }
}
