/*
 * Long-click handler that deletes the file at albumPath, toasts success or failure, sets the
 * shared restart-window flag and closes the page.
 */
package com.bridetia.picture.wear;

final class XiangcczDeleteConfirmAction implements OnLongClickCallback {
    private XiangcczActivity activity;
    
    XiangcczDeleteConfirmAction(XiangcczActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onLongClick() {
        // 删除文件
        boolean result = AppHelper.deleteFile(activity.albumPath);
        
        // The flag and finish run whether or not the delete succeeded; the album list reads the
        // same flag on resume and closes itself.
        if (result) {
            activity.showToast("删除成功");
        } else {
            activity.showToast("删除失败");
        }
        
        // 标记需要重启窗口
        AppHelper.putBoolean("重启窗口", true);
        activity.finish();
    }
}
