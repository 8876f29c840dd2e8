/*
 * Background job for one activity. It hands addImagePaths the ExampleDev/gallery folder below
 * AppPaths.externalStoragePath, trailing slash included, and always returns null.
 */
package com.bridetia.picture.wear;

/** 后台任务：读取资料库目录下的相册 */
final class TupydScanAlbumsAction implements BackgroundWork {
    private TupydActivity activity;

    TupydScanAlbumsAction(TupydActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object execute() {
        // The return value is unused. The completion callback reads the activity's lists instead.
        this.activity.addImagePaths(AppPaths.externalStoragePath + "/ExampleDev/gallery/");
        return null;
    }
}
