/*
 * Click callback that holds a QuesqxtsActivity, the page MainActivity opens on a refused
 * permission, only to call exitApp.
 */
package com.bridetia.picture.wear;

/** 点击回调：退出应用 */
final class QuesqxtsExitAction implements OnClickCallback {
    private QuesqxtsActivity activity;

    QuesqxtsExitAction(QuesqxtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Exits the whole app rather than returning to a previous page.
        this.activity.exitApp();
    }
}
