/*
 * Click callback that MainActivity sets on its title text; it keeps the activity only to call
 * exitApp on it.
 */
package com.bridetia.picture.wear;

/** 点击回调：退出应用 */
final class MainExitAction implements OnClickCallback {
    private MainActivity activity;

    MainExitAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Exits the whole app, the same as MainBackExitAction.
        this.activity.exitApp();
    }
}
