/*
 * Renames the selected album folder to the typed name under the fixed gallery root, then flags the
 * list for restart and closes.
 */
package com.bridetia.picture.wear;

import java.io.File;

final class XiangczmmRenameAction implements OnClickCallback {
    private XiangczmmActivity activity;
    
    XiangczmmRenameAction(XiangczmmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        // An empty name does nothing and leaves the page open.
        if (activity.nameInput.getText2().length() == 0) {
            return;
        }
        
        String oldPath = activity.albumPath;
        // The target always ends in a slash, so the equality test only skips the rename when
        // albumPath was stored in that exact form.
        String newPath = "/sdcard/ExampleDev/gallery/" + activity.nameInput.getText2() + "/";
        
        if (!newPath.equals(oldPath)) {
            File oldDir = new File(oldPath);
            // If the old folder does not exist, no rename is tried and the page still flags and
            // closes as on success.
            if (oldDir.exists()) {
                File newDir = new File(newPath);
                // An existing target folder is never overwritten: then, or when the rename fails,
                // the page stays open and says so.
                if (newDir.exists() || !oldDir.renameTo(newDir)) {
                    activity.showToast("重命名失败");
                    return;
                }
            }
        }
        
        // 标记需要重启窗口
        AppHelper.putBoolean("重启窗口", true);
        activity.finish();
    }
}
