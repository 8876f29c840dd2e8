/*
 * All behaviour comes from BrowseFolderListener; this fixes the page's browseActivity and the
 * folder.
 */
package com.bridetia.picture.wear;

/**
 * Opens the viewer on the pictures folder.
 */
final class QQQtpItemClickListener extends BrowseFolderListener {

	QQQtpItemClickListener(QQQtpActivity activity) {
		super(activity, activity.browseActivity, "/sdcard/Pictures");
	}
}
