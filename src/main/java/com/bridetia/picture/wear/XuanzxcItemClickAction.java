/*
 * Selecting a row saves that row's full path from pathList as the album-path preference and closes
 * the list.
 */
package com.bridetia.picture.wear;

final class XuanzxcItemClickAction implements PositionListener {
    private XuanzxcActivity activity;
    
    XuanzxcItemClickAction(XuanzxcActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onPositionSelected(int position) {
        // position must be a valid index into pathList.
        AppHelper.putString("相册路径", activity.pathList.get(position));
        activity.finish();
    }
}
