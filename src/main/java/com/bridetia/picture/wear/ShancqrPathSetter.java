/*
 * Stores the received string as ShancqrActivity.fileName, the path DeleteImageConfirmAction later
 * deletes.
 */
package com.bridetia.picture.wear;

/** 接收要删除的图片路径 */
final class ShancqrPathSetter implements StringListener {
    private ShancqrActivity activity;

    ShancqrPathSetter(ShancqrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStringResult(String s) {
        this.activity.fileName = s;
    }
}
