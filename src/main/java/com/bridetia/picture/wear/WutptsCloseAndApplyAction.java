/*
 * Click callback that finishes the current activity and then starts the screen held in its
 * nextScreen field.
 */
package com.bridetia.picture.wear;

final class WutptsCloseAndApplyAction implements OnClickCallback {
    private WutptsActivity activity;
    
    WutptsCloseAndApplyAction(WutptsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        activity.finish();
        activity.startActivityOf(activity.nextScreen);
    }
}
