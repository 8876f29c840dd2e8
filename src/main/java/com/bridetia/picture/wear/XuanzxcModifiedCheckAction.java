package com.bridetia.picture.wear;

/**
 * On resume, closes the album list with a toast when the shared restart-window flag is set, so a
 * delete or rename made from it shows only after reopening.
 */
final class XuanzxcModifiedCheckAction implements ResumeListener {
    private XuanzxcActivity activity;
    
    XuanzxcModifiedCheckAction(XuanzxcActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResumed() {
        // 如果标记位为真，关闭列表
        if (AppHelper.getBoolean("重启窗口", false)) {
            activity.showToast("相册有修改，请重新进入列表");
            activity.finish();
        }
    }
}
