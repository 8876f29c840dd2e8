/*
 * A plain click only shows a "long press to delete" hint; the actual delete is bound to the long
 * click.
 */
package com.bridetia.picture.wear;

final class XiangcczDeleteAction implements OnClickCallback {
    private XiangcczActivity activity;
    
    XiangcczDeleteAction(XiangcczActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        activity.showToast("长按来删除");
    }
}
