/*
 * When /sdcard/Pictures is a directory, turns subfolder scanning off, resets 上次图片编号 to 0, stores
 * that folder as 相册路径 and opens chakbddtPage. Otherwise it opens wutptsPage and leaves every
 * stored setting unchanged.
 */
package com.bridetia.picture.wear;

/** 点击回调：Pictures 目录存在则设为相册路径并打开看图页，否则打开无图提示页 */
final class ScanPicturesAction implements OnClickCallback {
    private MainActivity activity;

    ScanPicturesAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (AppHelper.isDirectory("/sdcard/Pictures")) {
            AppHelper.putBoolean("扫描子目录", false);
            AppHelper.putInt("上次图片编号", 0);
            AppHelper.putString("相册路径", "/sdcard/Pictures");
            this.activity.startActivityOf(this.activity.chakbddtPage);
        } else {
            this.activity.startActivityOf(this.activity.wutptsPage);
        }
    }
}
