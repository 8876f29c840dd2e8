/*
 * All behaviour comes from RestartPageListener, bound to a QQQtpActivity.
 */
package com.bridetia.picture.wear;

/**
 * Lists the page anew after a delete or rename.
 */
final class QQQtpResultListener extends RestartPageListener {

	QQQtpResultListener(QQQtpActivity activity) {
		super(activity);
	}
}
