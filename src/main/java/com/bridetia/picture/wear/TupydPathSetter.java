/*
 * Stores the received string as TupydActivity.imagePath, the source file TupydMoveImageAction
 * later copies.
 */
package com.bridetia.picture.wear;

/** 接收要移入相册的图片路径 */
final class TupydPathSetter implements StringListener {
    private TupydActivity activity;

    TupydPathSetter(TupydActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStringResult(String s) {
        this.activity.imagePath = s;
    }
}
