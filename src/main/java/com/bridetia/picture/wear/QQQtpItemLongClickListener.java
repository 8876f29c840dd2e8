/*
 * All behaviour comes from DeletePictureListener, given the page's deleteActivity, its imageList
 * and the folder.
 */
package com.bridetia.picture.wear;

/**
 * Opens the delete page with the picture's path.
 */
final class QQQtpItemLongClickListener extends DeletePictureListener {

	QQQtpItemLongClickListener(QQQtpActivity activity) {
		super(activity, activity.deleteActivity, activity.imageList, "/sdcard/Pictures");
	}
}
