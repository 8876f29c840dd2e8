/*
 * Tap action for the donate row; it asks GuanyActivity to start the page named by dasckPage.
 */
package com.bridetia.picture.wear;

/** 点击回调：打开 dasckPage 页面 */
final class GuanyOpenDasckAction implements OnClickCallback {
    private GuanyActivity activity;

    GuanyOpenDasckAction(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // This page is not finished, so going back returns here.
        activity.startActivityOf(activity.dasckPage);
    }
}
