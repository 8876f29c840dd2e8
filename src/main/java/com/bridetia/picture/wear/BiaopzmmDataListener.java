/*
 * Stores the incoming path in picturePath, which BiaopzmmSaveClickListener later renames, and
 * shows the current base name for editing.
 */
package com.bridetia.picture.wear;

/**
 * As BendzmmDataListener, for the watch face rename page.
 */
final class BiaopzmmDataListener implements StringListener {
	private BiaopzmmActivity activity;

	BiaopzmmDataListener(BiaopzmmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onStringResult(String path) {
		this.activity.picturePath = path;
		this.activity.nameInput.setText2(AppHelper.getBaseName(path));
	}
}
