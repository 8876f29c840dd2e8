/*
 * Click callback that closes its activity by calling finish on it.
 */
package com.bridetia.picture.wear;

final class XiangcczFinishAction implements OnClickCallback {
    private XiangcczActivity activity;
    
    XiangcczFinishAction(XiangcczActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        activity.finish();
    }
}
