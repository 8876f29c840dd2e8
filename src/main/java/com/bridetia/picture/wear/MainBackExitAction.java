/*
 * Click callback that MainActivity sets on its back icon; it keeps the activity only to call
 * exitApp on it.
 */
package com.bridetia.picture.wear;

/** 点击回调：退出应用 */
final class MainBackExitAction implements OnClickCallback {
    private MainActivity activity;

    MainBackExitAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Exits the whole app, the same as MainExitAction.
        this.activity.exitApp();
    }
}
