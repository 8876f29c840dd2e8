/*
 * Holds a QQQtpActivity and opens its fallbackActivity on click through startActivityOf, which
 * passes no parameter.
 */
package com.bridetia.picture.wear;

final class QQQtpInfoClickListener implements OnClickCallback {
	private QQQtpActivity activity;

	QQQtpInfoClickListener(QQQtpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// The help page is also the page's fallback; opened here it keeps its placeholder title.
		this.activity.startActivityOf(this.activity.fallbackActivity);
	}
}
