/*
 * Background job for one activity. It calls the activity's addDirectories with the
 * ExampleDev/gallery folder below AppPaths.externalStoragePath, trailing slash included.
 */
package com.bridetia.picture.wear;

/**
 * Background task that scans the gallery folder for album directories.
 */
final class XuanzxcScanAlbumsAction implements BackgroundWork {
    private XuanzxcActivity activity;
    
    XuanzxcScanAlbumsAction(XuanzxcActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final Object execute() {
        // 扫描图库目录
        activity.addDirectories(AppPaths.externalStoragePath + "/ExampleDev/gallery/");
        // The result is unused; all the work happens in addDirectories.
        return null;
    }
}
