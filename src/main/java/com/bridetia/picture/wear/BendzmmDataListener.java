/*
 * Keeps the path for the later rename and fills the name box, so the user edits the current name
 * instead of typing it anew.
 */
package com.bridetia.picture.wear;

/**
 * Receives the picture's path and prefills the name box with its name without extension.
 */
final class BendzmmDataListener implements StringListener {
	private BendzmmActivity activity;

	BendzmmDataListener(BendzmmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onStringResult(String path) {
		// The confirm listener renames the file at this path.
		this.activity.picturePath = path;
		this.activity.nameInput.setText2(AppHelper.getBaseName(path));
	}
}
