/*
 * Click callback that opens the activity's fetchScreen without finishing the current activity.
 */
package com.bridetia.picture.wear;

final class XiangcbpProApplyAction implements OnClickCallback {
    private XiangcbpProActivity activity;
    
    XiangcbpProApplyAction(XiangcbpProActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        activity.startActivityOf(activity.fetchScreen);
    }
}
