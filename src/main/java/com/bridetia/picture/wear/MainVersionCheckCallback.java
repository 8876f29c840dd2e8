package com.bridetia.picture.wear;

/** 主页版本检查回调：解析 verison，版本不同则打开检查更新页 */
final class MainVersionCheckCallback implements ImageResultListener {
    private MainActivity activity;

    MainVersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageLoaded(String result) {
        // Unlike UpdateCheckCallback, the result is parsed without an empty check.
        this.activity.appHelper.onStringResult(result);
        this.activity.pendingPath = this.activity.appHelper.getString("verison");
        // Any differing string opens the update page, even an older version.
        if (this.activity.pendingPath.compareTo("22.8.26") != 0) {
            this.activity.startActivityOf(this.activity.jiancgxPage);
        }
    }
}
