/*
 * Deletes the file named by fileName, which ShancqrPathSetter fills, then sets 重启窗口, shows a toast
 * and closes ShancqrActivity.
 */
package com.bridetia.picture.wear;

/** 删除图片页确认：删除文件，设置重启窗口标志，提示并结束页面 */
final class DeleteImageConfirmAction implements OnClickCallback {
    private ShancqrActivity activity;

    DeleteImageConfirmAction(ShancqrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppHelper.deleteFile(this.activity.fileName);
        AppHelper.putBoolean("重启窗口", true);
        this.activity.showToast("图片已删除");
        this.activity.finish();
    }
}
