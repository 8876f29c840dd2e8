/*
 * Click callback that closes its activity by calling finish on it.
 */
package com.bridetia.picture.wear;

final class XuanzxcCloseAction implements OnClickCallback {
    private XuanzxcActivity activity;
    
    XuanzxcCloseAction(XuanzxcActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        activity.finish();
    }
}
