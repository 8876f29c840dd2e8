package com.bridetia.picture.wear;

/**
 * Background task that scans the gallery folder for album directories.
 */
final class XuanzxcOpenGalleryAction implements BackgroundWork {
    private XuanzxcActivity activity;
    
    XuanzxcOpenGalleryAction(XuanzxcActivity activity) {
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
