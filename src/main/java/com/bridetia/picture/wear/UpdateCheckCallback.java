/*
 * Handles the update-check reply on JiancgxActivity. It hides the progress bar and reports a
 * service failure for an empty reply. Otherwise it parses the reply with versionReply and compares
 * its verison field with 22.8.26.
 */
package com.bridetia.picture.wear;

/** 检查更新的结果回调：隐藏加载条，解析返回内容中的 verison 并显示对应提示 */
final class UpdateCheckCallback implements TextResultListener {
    private JiancgxActivity activity;

    UpdateCheckCallback(JiancgxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextLoaded(String result) {
        // The progress bar is hidden before any branch, so it goes away on failure too.
        this.activity.progressBar.setVisible(false);
        if (result.compareTo("") != 0) {
            this.activity.versionReply.onStringResult(result);
            this.activity.updateUrl = this.activity.versionReply.getString("verison");
            // Any mismatch counts as new. The message then shows the version held in updateUrl,
            // the note field and the manual install text.
            if (this.activity.updateUrl.compareTo("22.8.26") != 0) {
                this.activity.statusText.setText2("发现新版本：\n" + this.activity.updateUrl + "\n\n更新日志：\n" + this.activity.versionReply.getString("note") + "\n\n更新说明：\n受手表系统限制，我们无法提供应用内更新功能，还请移步酷安APP搜索抬腕看图进行下载，随后ADB安装到手表。\n更新应用不会删除数据，可放心下载安装。\n");
            } else {
                this.activity.statusText.setText2("已是最新版本\n");
            }
        } else {
            this.activity.statusText.setText2("失败：服务异常\n");
        }
    }
}
