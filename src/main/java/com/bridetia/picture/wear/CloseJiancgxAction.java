/*
 * Closes the JiancgxActivity given at construction each time the click callback runs.
 */
package com.bridetia.picture.wear;

/** 点击回调：结束检查更新页 */
final class CloseJiancgxAction implements OnClickCallback {
    private JiancgxActivity activity;

    CloseJiancgxAction(JiancgxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
