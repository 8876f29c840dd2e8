/*
 * Click callback that closes its activity by calling finish on it.
 */
package com.bridetia.picture.wear;

final class TupydCloseAction implements OnClickCallback {
    private TupydActivity activity;
    
    TupydCloseAction(TupydActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        this.activity.finish();
    }
}
