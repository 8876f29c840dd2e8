/*
 * Closes BendtplbActivity when tapped; it sets no flag and opens no other page.
 */
package com.bridetia.picture.wear;

final class FinishListener implements OnClickCallback {
	private BendtplbActivity activity;

	FinishListener(BendtplbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		this.activity.finish();
	}
}
