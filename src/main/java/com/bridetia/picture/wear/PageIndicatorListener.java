package com.bridetia.picture.wear;

final class PageIndicatorListener implements IndexListener {
	private ChakbddtActivity activity;

	PageIndicatorListener(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onIndexChanged(int currentIndex) {
		// The label is one-based: index 0 shows as "1 / " followed by imageList.getCount().
		this.activity.pageText.setText2(currentIndex + 1 + " / " + this.activity.imageList.getCount());
	}
}
