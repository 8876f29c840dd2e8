/*
 * On each resume, reads the 独立资料库 flag with true as the default and sets the matching icon on
 * independentLibItem.
 */
package com.bridetia.picture.wear;

/** 页面恢复时按独立资料库开关状态切换图标 */
final class IsolateGalleryCheckCallback implements ResumeListener {
    private QiehsbActivity activity;

    IsolateGalleryCheckCallback(QiehsbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResumed() {
        // Reading on resume picks up changes made on other pages, such as the false written by
        // IsolateGalleryFinishAction.
        if (AppHelper.getBoolean("独立资料库", true)) {
            this.activity.independentLibItem.setDrawableFromAsset("checkbox_marked_circle_48x48.png");
        } else {
            this.activity.independentLibItem.setDrawableFromAsset("information_48x48.png");
        }
    }
}
