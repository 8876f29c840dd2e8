package com.bridetia.picture.wear;

/** 点击回调：打开 privacyActivity */
final class ShezxOpenPrivacyAction implements OnClickCallback {
    private ShezxActivity activity;

    ShezxOpenPrivacyAction(ShezxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens privacyActivity, and the settings page stays open underneath.
        this.activity.startActivityOf(this.activity.privacyActivity);
    }
}
