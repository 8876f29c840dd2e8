/*
 * Turns subfolder scanning on, resets 上次图片编号 to 0 and uses the storage root as 相册路径 before opening
 * chakbddtPage.
 */
package com.bridetia.picture.wear;

/** 点击回调：开启扫描子目录，以存储根目录为相册路径并打开看图页 */
final class ScanSubfoldersAction implements OnClickCallback {
    private MainActivity activity;

    ScanSubfoldersAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppHelper.putBoolean("扫描子目录", true);
        AppHelper.putInt("上次图片编号", 0);
        AppHelper.putString("相册路径", AppPaths.externalStoragePath);
        // Unlike the Download and Pictures actions, there is no directory check, so chakbddtPage
        // always opens.
        this.activity.startActivityOf(this.activity.chakbddtPage);
    }
}
