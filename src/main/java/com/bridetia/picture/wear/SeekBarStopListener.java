/*
 * Moves the viewer to wherever the seek bar stands; ResumeHandler also calls it after it sets the
 * progress for a quick pick.
 */
package com.bridetia.picture.wear;

final class SeekBarStopListener implements ActionCallback {
	private ChakbddtActivity activity;

	SeekBarStopListener(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	/**
	 * Seek bar progress becomes currentIndex. Its range, 0 to imageList.getCount() - 1, was set when the
	 * list finished loading.
	 */
	@Override
	public void onAction() {
		// Example: progress 3 with 8 images shows the fourth picture and "4 / 8".
		this.activity.currentIndex = this.activity.seekBar.getProgressBar().getProgress();
		this.activity.previewImage.loadImage(this.activity.imageList.getItem(this.activity.currentIndex));
		this.activity.title = this.activity.imageList.getItem(this.activity.currentIndex);
		this.activity.pageText.setText2((AppHelper.toDisplayString(this.activity.currentIndex + 1) + " / " + this.activity.imageList.getCount()));
	}
}
