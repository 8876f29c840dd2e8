/*
 * Feeds the loaded text into versionReply, stores its verison field in latestVersion, and opens
 * jiancgxPage whenever that differs from 22.8.26.
 */
package com.bridetia.picture.wear;

/** 主页版本检查回调：解析 verison，版本不同则打开检查更新页 */
final class MainVersionCheckCallback implements TextResultListener {
    private MainActivity activity;

    MainVersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextLoaded(String result) {
        this.activity.versionReply.onStringResult(result);
        this.activity.latestVersion = this.activity.versionReply.getString("verison");
        // Any difference counts, older as well as newer; for example, 22.8.25 also opens the
        // update page.
        if (this.activity.latestVersion.compareTo("22.8.26") != 0) {
            this.activity.startActivityOf(this.activity.jiancgxPage);
        }
    }
}
