/*
 * On each click, closes the held activity and then starts its albumActivity through
 * startActivityOf.
 */
package com.bridetia.picture.wear;

final class FinishAndLaunchListener implements OnClickCallback {
	private ChakbddtActivity activity;

	FinishAndLaunchListener(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick() {
		// finish() is called before the album screen is requested.
		this.activity.finish();
		this.activity.startActivityOf(this.activity.albumActivity);
	}
}
