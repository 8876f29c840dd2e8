/*
 * Acts on the option picked in BenddtcdActivity. Position 0 sets 设置表盘 and closes the page.
 * Positions 1 and 2 close it and open moveActivity or deleteActivity, passing the page's title.
 * Any other position does nothing.
 */
package com.bridetia.picture.wear;

/** 选项回调：0 开启设置表盘并结束页面，1 和 2 结束页面并带参数打开对应页面 */
final class SettingsDialogChoiceListener implements PositionListener {
    private BenddtcdActivity activity;

    SettingsDialogChoiceListener(BenddtcdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionSelected(int position) {
        if (position == 0) {
            AppHelper.putBoolean("设置表盘", true);
            this.activity.finish();
        } else if (position == 1) {
            // The menu is finished before the next page starts, so back does not return to it.
            this.activity.finish();
            this.activity.startActivityWithParam(this.activity.moveActivity, this.activity.title);
        } else if (position == 2) {
            this.activity.finish();
            this.activity.startActivityWithParam(this.activity.deleteActivity, this.activity.title);
        }
    }
}
