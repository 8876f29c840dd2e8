package com.bridetia.picture.wear;

/**
 * Gesture codes: 2 goes to the next picture, 3 to the previous, 0 toggles the counter, 4 opens the
 * picture menu page for the current title, and 5 closes. Other codes do nothing.
 */
final class PageNavListener implements OnGestureCallback {
	private ChakbpdtActivity activity;

	PageNavListener(ChakbpdtActivity act) {
		this.activity = act;
	}

	@Override
	public final void onGesture(int index) {
		if (index == 2) {
			// Stops at the last picture. The counter is 1-based: currentIndex 0 of 12 shows "1 / 12".
			if (this.activity.currentIndex + 1 < this.activity.imageList.getCount()) {
				this.activity.currentIndex = this.activity.currentIndex + 1;
				this.activity.previewImage.loadImage(this.activity.imageList.getItem(this.activity.currentIndex));
				this.activity.title = this.activity.imageList
                        .getItem(this.activity.currentIndex);
				this.activity.pageText.setText2(AppHelper.toDisplayString(this.activity.currentIndex + 1) + " / "
                        + this.activity.imageList.getCount());
			}
		} else if (index == 3) {
			// Already at the first picture, so nothing changes.
			if (this.activity.currentIndex == 0) {
				
			} else {
				this.activity.currentIndex = this.activity.currentIndex - 1;
				this.activity.previewImage.loadImage(this.activity.imageList.getItem(this.activity.currentIndex));
				this.activity.title = this.activity.imageList
                        .getItem(this.activity.currentIndex);
				this.activity.pageText.setText2(AppHelper.toDisplayString(this.activity.currentIndex + 1) + " / "
                        + this.activity.imageList.getCount());
			}
		} else if (index == 0) {
			if (this.activity.pageText.isVisible()) {
				this.activity.pageText.setVisible(false);
			} else {
				this.activity.pageText.setVisible(true);
			}
		} else if (index == 4) {
			this.activity.startActivityWithParam(this.activity.menuActivity, this.activity.title);
		} else if (index == 5) {
			this.activity.finish();
		}
		
		// 处理手势事件
	}
}
