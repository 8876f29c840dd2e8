/*
 * Click callback that closes its activity by calling finish on it.
 */
package com.bridetia.picture.wear;

final class XiangcbpProCloseAction implements OnClickCallback {
    private XiangcbpProActivity activity;
    
    XiangcbpProCloseAction(XiangcbpProActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        activity.finish();
    }
}
