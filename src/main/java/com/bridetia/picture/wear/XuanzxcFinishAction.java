/*
 * Click callback that closes its activity by calling finish on it.
 */
package com.bridetia.picture.wear;

final class XuanzxcFinishAction implements OnClickCallback {
    private XuanzxcActivity activity;
    
    XuanzxcFinishAction(XuanzxcActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        activity.finish();
    }
}
