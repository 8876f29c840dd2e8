/*
 * On click, shows a one-button notice when the SDK level is above Q, and otherwise opens
 * imageCleanActivity.
 */
package com.bridetia.picture.wear;

import android.os.Build;

/** 点击回调：SDK 高于 29 时弹出不支持提示，否则打开 imageCleanActivity */
final class ShezxSdkGateAction implements OnClickCallback {
    private ShezxActivity activity;

    ShezxSdkGateAction(ShezxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Q is Android 10, so only Android 11 and later get the notice.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // A new dialog is built on each click and has only a positive button. For example, SDK
            // 29 opens the page, while SDK 30 gets this dialog.
            DialogWidget dialogWidget = new DialogWidget(this.activity);
            dialogWidget.setMessage(AppHelper.toDisplayString("此功能暂不支持 Android 11 或更新版本"));
            dialogWidget.setPositiveButton("确定");
            dialogWidget.show();
        } else {
            this.activity.startActivityOf(this.activity.imageCleanActivity);
        }
    }
}
