/*
 * Long-pressing a row opens the dialog screen with that row's path, unless that path is the album
 * currently saved, which only gets a toast.
 */
package com.bridetia.picture.wear;

final class XuanzxcItemLongClickAction implements IndexListener {
    private XuanzxcActivity activity;
    
    XuanzxcItemLongClickAction(XuanzxcActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onIndexChanged(int position) {
        // compareTo returns zero exactly when the two strings are equal.
        if (AppHelper.getPrefString("相册路径", "").compareTo(activity.pathList.get(position)) != 0) {
            activity.startActivityWithParam(activity.dialogScreen, activity.pathList.get(position));
        } else {
            activity.showToast("不能编辑正在使用的相册");
        }
    }
}
