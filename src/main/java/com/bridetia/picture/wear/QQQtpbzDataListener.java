/*
 * String callback for QQQtpbzActivity that puts each received text into its titleText, replacing
 * what was shown.
 */
package com.bridetia.picture.wear;

final class QQQtpbzDataListener implements StringListener {
	private QQQtpbzActivity activity;

	QQQtpbzDataListener(QQQtpbzActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onStringResult(String text) {
		// The notice QQQtpActivity hands over when it finds no picture.
		this.activity.titleText.setText(text);
	}
}
