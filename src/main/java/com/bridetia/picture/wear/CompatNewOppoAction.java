/*
 * Stores device index 2, key code 132 and its display name through AppHelper, updates compatText
 * on QiehsbActivity, then opens a compatibility warning dialog.
 */
package com.bridetia.picture.wear;

/** 点击回调：适配新 OPPO（设备 2，键代码 132），刷新当前适配文本并弹出兼容性警告 */
final class CompatNewOppoAction implements OnClickCallback {
    private QiehsbActivity activity;

    CompatNewOppoAction(QiehsbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppHelper.putString("兼容设备名称", "新OPPO");
        AppHelper.putInt("兼容设备", 2);
        AppHelper.putInt("设备键代码", 132);
        this.activity.compatText.setText2("当前适配为：新OPPO");
        // The warning opens only after the choice has been stored.
        this.activity.showDialog("兼容性警告", "由于系统限制，设置表盘功能暂无法适配OPPO Watch 2系列手表，带来不便，敬请谅解。查看和删除相册表盘功能依旧可用，欢迎体验！");
    }
}
