/*
 * Stores device index 0, key code 265 and its display name through AppHelper, then shows the new
 * choice in compatText.
 */
package com.bridetia.picture.wear;

/** 点击回调：适配小米（设备 0，键代码 265）并刷新当前适配文本 */
final class CompatXiaomiAction implements OnClickCallback {
    private QiehsbActivity activity;

    CompatXiaomiAction(QiehsbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppHelper.putString("兼容设备名称", "小米");
        AppHelper.putInt("兼容设备", 0);
        AppHelper.putInt("设备键代码", 265);
        this.activity.compatText.setText2("当前适配为：小米");
    }
}
