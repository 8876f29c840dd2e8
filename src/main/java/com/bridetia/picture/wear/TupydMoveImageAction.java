/*
 * Copies imagePath into the pathList directory chosen by position, keeping its base name and
 * extension, then sets 重启窗口 and closes TupydActivity.
 */
package com.bridetia.picture.wear;

import java.io.File;

/** 选中相册后把图片复制到该相册目录，设置重启窗口标志并结束页面 */
final class TupydMoveImageAction implements PositionListener {
    private TupydActivity activity;

    TupydMoveImageAction(TupydActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionSelected(int position) {
        String albumDir = this.activity.pathList.get(position);
        String baseName = AppHelper.getBaseName(this.activity.imagePath);
        // The target is albumDir/base.ext; for example, /sdcard/A/x.jpg into /sdcard/B gives
        // /sdcard/B/x.jpg. A failed copy only shows a toast, and the flag and finish still follow.
        if (!AppHelper.copyFile(this.activity.imagePath, albumDir + "/" + baseName + "." + FileHelper.getExtension(new File(this.activity.imagePath)))) {
            this.activity.showToast("移动失败");
        }
        AppHelper.putBoolean("重启窗口", true);
        this.activity.finish();
    }
}
