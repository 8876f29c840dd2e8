/*
 * Handles a reload by emptying the activity's image list, showing a progress dialog the user
 * cannot cancel, making sure the album folder exists, then running the activity's scan task.
 */
package com.bridetia.picture.wear;

import android.app.ProgressDialog;

final class BendtplbScanAction implements ReloadListener {
    private BendtplbActivity activity;
    
    BendtplbScanAction(BendtplbActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onReload() {
        // 清空列表
        activity.imagePaths.clear();
        
        // 显示进度对话框
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setCancelable(false);
        }
        activity.progressDialog.setMessage("图片扫描中");
        activity.progressDialog.show();
        
        // The folder comes from the saved album-path preference, or the gallery default under
        // external storage, and is created before the scan runs.
        AppHelper.makeDirectory(AppHelper.getPrefString("相册路径", AppPaths.externalStoragePath + "/ExampleDev/gallery/看图转存"));
        
        // 重新扫描本地图片
        activity.scanTask.execute();
    }
}
