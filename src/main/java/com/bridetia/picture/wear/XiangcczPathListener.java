/*
 * Stores the received string as the activity's albumPath, which the long-click delete later passes
 * to the file delete.
 */
package com.bridetia.picture.wear;

final class XiangcczPathListener implements StringListener {
    private XiangcczActivity activity;
    
    XiangcczPathListener(XiangcczActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onStringResult(String name) {
        activity.albumPath = name;
    }
}
