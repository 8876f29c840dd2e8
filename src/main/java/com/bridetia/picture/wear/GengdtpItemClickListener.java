/*
 * Tap handler for GengdtpActivity's list. It starts nextActivity and leaves GengdtpActivity open
 * beneath it.
 */
package com.bridetia.picture.wear;

final class GengdtpItemClickListener implements PositionListener {
	private GengdtpActivity activity;

	GengdtpItemClickListener(GengdtpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPositionSelected(int position) {
		// The menu has a single row, so every tap opens the QQ picture list.
		this.activity.startActivityOf(this.activity.nextActivity);
	}
}
