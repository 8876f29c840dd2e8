/*
 * Click handler for one activity. It starts the activity's renameScreen with albumPath as the
 * parameter, then finishes the activity, so leaving the rename screen does not come back to it.
 */
package com.bridetia.picture.wear;

/**
 * Opens the rename screen for the selected item, then closes this screen.
 */
final class XiangcczRenameAction implements OnClickCallback {
    private XiangcczActivity activity;
    
    XiangcczRenameAction(XiangcczActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        // The selected name travels to the rename screen as its extra.
        activity.startActivityWithParam(activity.renameScreen, activity.albumPath);
        activity.finish();
    }
}
