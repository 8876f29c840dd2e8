/*
 * Closes the BiaopdtcdActivity menu without acting on the picture or setting the reload flag.
 */
package com.bridetia.picture.wear;

final class CloseListener implements OnClickCallback {
	private BiaopdtcdActivity activity;

	CloseListener(final BiaopdtcdActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick() {
		this.activity.finish();
	}
}
