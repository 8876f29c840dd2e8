package com.bridetia.picture.wear;

/** 点击回调：打开 qrExitActivity */
final class ShezxOpenQrExitAction implements OnClickCallback {
    private ShezxActivity activity;

    ShezxOpenQrExitAction(ShezxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens qrExitActivity, and the settings page stays open underneath.
        this.activity.startActivityOf(this.activity.qrExitActivity);
    }
}
