/*
 * Long-press callback that hands ChakbddtActivity's current title to menuActivity, so the menu
 * acts on the picture the viewer showed last.
 */
package com.bridetia.picture.wear;

final class OpenBenddtcdListener implements OnLongClickCallback {
	private ChakbddtActivity activity;

	OpenBenddtcdListener(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onLongClick() {
		// Resets the streak, just as key 4 does before opening the same activity.
		activity.tapCount = 0;
		activity.startActivityWithParam(activity.menuActivity, activity.title);
	}
}
