/*
 * Compares each key code it gets with the stored device key and opens the page's pickActivity on a
 * match; every other key is ignored. The stored code is read on each press, so a change on the
 * compatibility page applies at once.
 */
package com.bridetia.picture.wear;

final class KeyDownListener implements OnKeyDownCallback {
	private ChakbddtActivity activity;

	KeyDownListener(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onKeyDown(int keyCode) {
		// The compatibility page stores the device's side key; 265 is the one it stores by default.
		if (keyCode == AppHelper.getIntWithDefault("设备键代码", 265)) {
			this.activity.startActivityOf(this.activity.pickActivity);
		}
	}
}
