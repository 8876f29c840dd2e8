/*
 * Holds a ChakbpdtActivity and reads its title only at press time, so the menu gets whichever
 * picture navigation left current; nothing is reset first.
 */
package com.bridetia.picture.wear;

/**
 * Opens the picture menu page for the picture currently shown, just as gesture code 4 does.
 */
final class OpenBiaopdtcdListener implements OnLongClickCallback {
	private ChakbpdtActivity activity;
	
	OpenBiaopdtcdListener(ChakbpdtActivity act) {
		this.activity = act;
	}

	@Override
	public final void onLongClick() {
		this.activity.startActivityWithParam(this.activity.menuActivity, this.activity.title);
	}
}
