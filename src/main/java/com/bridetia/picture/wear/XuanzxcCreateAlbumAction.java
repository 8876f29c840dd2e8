/*
 * Creates the fixed new-album folder under the gallery root when absent and closes the list,
 * asking the user to reopen it; otherwise only toasts.
 */
package com.bridetia.picture.wear;

final class XuanzxcCreateAlbumAction implements OnClickCallback {
    private XuanzxcActivity activity;
    
    XuanzxcCreateAlbumAction(XuanzxcActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        // 检查新相册是否已存在
        if (!AppHelper.exists("/sdcard/ExampleDev/gallery/新相册/")) {
            // The folder name is fixed, so only one such album can exist until it is renamed.
            AppHelper.makeDirectory("/sdcard/ExampleDev/gallery/新相册/");
            activity.showToast("创建相册成功，请重新进入列表");
            activity.finish();
        } else {
            activity.showToast("已有一个新相册了");
        }
    }
}
