package com.bridetia.picture.wear;

/**
 * Gesture codes: 2 goes to the next picture, 3 to the previous, 0 toggles the counter, 4 opens the
 * save dialog for the current title, and 5 closes. Other codes do nothing.
 */
final class PageNavListener implements OnGestureCallback {
	private ChakbpdtActivity activity;

	PageNavListener(ChakbpdtActivity act) {
		this.activity = act;
	}

	@Override
	public final void onGesture(int index) {
		if (index == 2) {
			// Stops at the last picture. The counter is 1-based: pageIndex 0 of 12 shows "1 / 12".
			if (this.activity.pageIndex + 1 < this.activity.pictureList.getCount()) {
				this.activity.pageIndex = this.activity.pageIndex + 1;
				this.activity.imageView.loadImage(this.activity.pictureList.getItem(this.activity.pageIndex));
				this.activity.title = this.activity.pictureList
                        .getItem(this.activity.pageIndex);
				this.activity.counterText.setText2(AppHelper.toDisplayString(this.activity.pageIndex + 1) + " / "
                        + this.activity.pictureList.getCount());
			}
		} else if (index == 3) {
			// Already at the first picture, so nothing changes.
			if (this.activity.pageIndex == 0) {
				
			} else {
				this.activity.pageIndex = this.activity.pageIndex - 1;
				this.activity.imageView.loadImage(this.activity.pictureList.getItem(this.activity.pageIndex));
				this.activity.title = this.activity.pictureList
                        .getItem(this.activity.pageIndex);
				this.activity.counterText.setText2(AppHelper.toDisplayString(this.activity.pageIndex + 1) + " / "
                        + this.activity.pictureList.getCount());
			}
		} else if (index == 0) {
			if (this.activity.counterText.isVisible()) {
				this.activity.counterText.setVisible(false);
			} else {
				this.activity.counterText.setVisible(true);
			}
		} else if (index == 4) {
			this.activity.startActivityWithParam(this.activity.saveDialog, this.activity.title);
		} else if (index == 5) {
			this.activity.finish();
		}
		
		// 处理手势事件
	}
}
