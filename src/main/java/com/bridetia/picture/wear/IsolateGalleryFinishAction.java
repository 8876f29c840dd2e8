/*
 * Sets the 独立资料库 flag to false, deletes the .nomedia marker in the gallery directory, then closes
 * GuanbdlzlkActivity.
 */
package com.bridetia.picture.wear;

/** 关闭独立资料库：清除开关、删除 .nomedia 标记文件并结束页面 */
final class IsolateGalleryFinishAction implements OnClickCallback {
    private GuanbdlzlkActivity activity;

    IsolateGalleryFinishAction(GuanbdlzlkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // With false stored, IsolateGalleryToggleAction takes its enable branch on the next tap.
        AppHelper.putBoolean("独立资料库", false);
        AppHelper.deleteFile("/sdcard/ExampleDev/gallery/.nomedia");
        activity.finish();
    }
}
