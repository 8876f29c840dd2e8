package com.bridetia.picture.wear;

/** 点击回调：退出应用 */
final class MainReloadAction implements OnClickCallback {
    private MainActivity activity;

    MainReloadAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Exits the whole app, the same as MainRefreshAction.
        this.activity.exitApp();
    }
}
