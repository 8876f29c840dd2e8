/*
 * The folder is chosen once, when the listener is built. A later change to 兼容设备 takes effect only
 * when the page builds a new listener.
 */
package com.bridetia.picture.wear;

/**
 * Opens the delete page with the watch-face picture's path, in the folder the page listed for the
 * same setting; only 0 and 1 list anything.
 */
final class BiaoptpItemLongClickListener extends DeletePictureListener {

	BiaoptpItemLongClickListener(BiaoptpActivity activity) {
		super(activity, activity.deleteActivity, activity.imageList, AppHelper.getInt("兼容设备") == 0
				? "/sdcard/Pictures/watchface" : "/sdcard/Heytap/Launcher/Album");
	}
}
