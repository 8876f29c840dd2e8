/*
 * Toggles the 独立资料库 setting from QiehsbActivity. When the flag reads true, which is also the
 * default, it does not turn it off here but opens turnOffActivity. Otherwise it enables the
 * setting in place.
 */
package com.bridetia.picture.wear;

import java.io.File;

/** 独立资料库开关：已开启则打开关闭确认页；未开启则开启、处理资料库目录、创建 .nomedia 并更新图标 */
final class IsolateGalleryToggleAction implements OnClickCallback {
    private QiehsbActivity activity;

    IsolateGalleryToggleAction(QiehsbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (AppHelper.getBoolean("独立资料库", true)) {
            this.activity.startActivityOf(this.activity.turnOffActivity);
        } else {
            // The flag is stored first. The directory is made before createFile, so the .nomedia
            // file has a parent to live in.
            AppHelper.putBoolean("独立资料库", true);
            AppHelper.makeDirectory("/sdcard/ExampleDev/gallery");
            FileHelper.createFile(new File("/sdcard/ExampleDev/gallery/.nomedia"));
            this.activity.independentLibItem.setDrawableFromAsset("checkbox_marked_circle_48x48.png");
        }
    }
}
