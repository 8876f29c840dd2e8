/*
 * Checks only the first entry of the permission results. When it is not granted, it closes
 * MainActivity and opens quesqxtsPage.
 */
package com.bridetia.picture.wear;

import android.content.pm.PackageManager;

/** 权限申请回调：未授权则结束主页并打开权限提示页 */
final class MainPermissionCallback implements PermissionListener {
    private MainActivity activity;

    MainPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionResult(int[] results) {
        if (results[0] != PackageManager.PERMISSION_GRANTED) {
            // The main page is finished first, so it is not left beneath the prompt page.
            this.activity.finish();
            this.activity.startActivityOf(this.activity.quesqxtsPage);
        }
    }
}
