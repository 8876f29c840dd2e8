package com.bridetia.picture.wear;

/** 点击回调：关闭扫描子目录；资料库目录存在则打开看图页，否则打开无图提示页 */
final class ScanGalleryAction implements OnClickCallback {
    private MainActivity activity;

    ScanGalleryAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Both values are reset before the check, so they change even when the no-images page
        // opens.
        AppHelper.putBoolean("扫描子目录", false);
        AppHelper.putInt("上次图片编号", 0);
        // 相册路径 keeps an album of the gallery; a folder outside it gives way to the default album.
        if (!AppHelper.getPrefString("相册路径", "").startsWith(AppPaths.externalStoragePath + "/ExampleDev/gallery/")) {
            AppHelper.putString("相册路径", AppPaths.externalStoragePath + "/ExampleDev/gallery/看图转存");
        }
        if (AppHelper.isDirectory("/sdcard/ExampleDev/gallery")) {
            this.activity.startActivityOf(this.activity.chakbddtPage);
        } else {
            this.activity.startActivityOf(this.activity.wutptsPage);
        }
    }
}
