package com.bridetia.picture.wear;

final class SeekBarListener2 implements ActionCallback {
	private ChakbddtActivity activity;

	SeekBarListener2(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	/**
	 * Seek bar progress becomes currentIndex. Its range, 0 to imageList.c() - 1, was set when the
	 * list finished loading.
	 */
	@Override
	public void onAction() {
		(this.activity).currentIndex = this.activity.progressWidget.c().getProgress();
		this.activity.imageView.a(this.activity.imageList.a(this.activity.currentIndex));
		this.activity.title = this.activity.imageList.a(this.activity.currentIndex);
		this.activity.pageLabel.a((AppHelper.toDisplayString(this.activity.currentIndex + 1) + " / " + this.activity.imageList.c()));
	}
}
