/*
 * Opens the watch face viewer page on a list tap. The tapped position is not passed on, so every
 * row leads to the same page.
 */
package com.bridetia.picture.wear;

final class BiaoptpItemClickListener implements PositionListener {
	private BiaoptpActivity activity;

	BiaoptpItemClickListener(BiaoptpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPositionSelected(int position) {
		// The watch face viewer lists the same folder itself, so no path is handed over.
		this.activity.startActivityOf(this.activity.watchfaceActivity);
	}
}
