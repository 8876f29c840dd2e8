/*
 * Click callback that closes its activity by calling finish on it.
 */
package com.bridetia.picture.wear;

final class YinpglFinishAction implements OnClickCallback {
    private YinpglActivity activity;
    
    YinpglFinishAction(YinpglActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        activity.finish();
    }
}
