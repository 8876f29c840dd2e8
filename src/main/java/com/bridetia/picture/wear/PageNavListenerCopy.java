/*
 * Maps gesture codes on ChakbpdtActivity: 2 steps to the next picture, 3 to the previous one, 0
 * toggles the page counter, 4 opens menuActivity with the current title and 5 finishes, while
 * other codes do nothing. A step updates currentIndex, the preview image, the title and the
 * counter together so they stay matched.
 */
package com.bridetia.picture.wear;

final class PageNavListenerCopy implements OnGestureCallback {
	private ChakbpdtActivity activity;

	PageNavListenerCopy(ChakbpdtActivity act) {
		this.activity = act;
	}

	@Override
	public final void onGesture(int status) {
		if (status == 2) {
			// Moves forward only while a next picture exists. The counter shows currentIndex + 1,
			// e.g. "3 / 12".
			if (this.activity.currentIndex + 1 < this.activity.imageList.getCount()) {
				this.activity.currentIndex = this.activity.currentIndex + 1;
				this.activity.previewImage.loadImage(this.activity.imageList.getItem(this.activity.currentIndex));
				this.activity.title = this.activity.imageList.getItem(this.activity.currentIndex);
				this.activity.pageText.setText2(AppHelper.toDisplayString(this.activity.currentIndex + 1)
                        + " / " + this.activity.imageList.getCount());
			}
		} else {
			if (status == 3) {
				// At the first picture a backward gesture changes nothing.
				if (this.activity.currentIndex == 0) {
					
				} else {
					this.activity.currentIndex = this.activity.currentIndex - 1;
					this.activity.previewImage.loadImage(this.activity.imageList.getItem(this.activity.currentIndex));
					this.activity.title = this.activity.imageList.getItem(this.activity.currentIndex);
					this.activity.pageText.setText2(AppHelper.toDisplayString(this.activity.currentIndex + 1)
                            + " / " + this.activity.imageList.getCount());
				}
			} else {
				// Shows or hides only the counter text, and the picture stays as it is.
				if (status == 0) {
					if (this.activity.pageText.isVisible()) {
						this.activity.pageText.setVisible(false);
					} else {
						this.activity.pageText.setVisible(true);
					}
				} else {
					if (status == 4) {
						// Passes the title kept in step with currentIndex, so the menu receives
						// the current picture's item.
						this.activity.startActivityWithParam(this.activity.menuActivity, this.activity.title);
					} else {
						if (status == 5) {
							this.activity.finish();
						}
					}
				}
			}
		}
		
		// 处理手势事件
	}
}
