package com.bridetia.picture.wear;

/** 点击回调：退出应用 */
final class MainRefreshAction implements OnClickCallback {
    private MainActivity activity;

    MainRefreshAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Exits the whole app, the same as MainReloadAction.
        this.activity.exitApp();
    }
}
