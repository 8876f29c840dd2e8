/*
 * Confirm callback that recreates ChakbddtActivity, so the page is built and loaded again from the
 * start.
 */
package com.bridetia.picture.wear;

final class ReloadAction implements OnConfirmCallback {
	private ChakbddtActivity activity;

	ReloadAction(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onConfirm() {
		this.activity.recreate();
	}
}
