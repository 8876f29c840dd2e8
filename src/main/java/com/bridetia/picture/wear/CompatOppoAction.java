/*
 * Stores device index 1, key code 132 and its display name through AppHelper, then shows the new
 * choice in QiehsbActivity's compatText.
 */
package com.bridetia.picture.wear;

/** 点击回调：适配 OPPO（设备 1，键代码 132）并刷新当前适配文本 */
final class CompatOppoAction implements OnClickCallback {
    private QiehsbActivity activity;

    CompatOppoAction(QiehsbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppHelper.putString("兼容设备名称", "OPPO");
        AppHelper.putInt("兼容设备", 1);
        AppHelper.putInt("设备键代码", 132);
        this.activity.compatText.setText2("当前适配为：OPPO");
    }
}
