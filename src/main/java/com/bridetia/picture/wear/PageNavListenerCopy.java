package com.bridetia.picture.wear;

/**
 * Same code mapping as PageNavListener, written as nested else-if blocks. Keep both in step when
 * changing behaviour.
 */
final class PageNavListenerCopy implements OnGestureCallback {
	private ChakbpdtActivity activity;

	PageNavListenerCopy(ChakbpdtActivity act) {
		this.activity = act;
	}

	@Override
	public final void onGesture(int status) {
		if (status == 2) {
			// Moves forward only while a next picture exists. The counter shows pageIndex + 1,
			// e.g. "3 / 12".
			if (this.activity.pageIndex + 1 < this.activity.pictureList.getCount()) {
				this.activity.pageIndex = this.activity.pageIndex + 1;
				this.activity.imageView.loadImage(this.activity.pictureList.getItem(this.activity.pageIndex));
				this.activity.title = this.activity.pictureList.getItem(this.activity.pageIndex);
				this.activity.counterText.setText2(AppHelper.toDisplayString(this.activity.pageIndex + 1)
                        + " / " + this.activity.pictureList.getCount());
			}
		} else {
			if (status == 3) {
				// Backward navigation stops at index 0.
				if (this.activity.pageIndex == 0) {
					
				} else {
					this.activity.pageIndex = this.activity.pageIndex - 1;
					this.activity.imageView.loadImage(this.activity.pictureList.getItem(this.activity.pageIndex));
					this.activity.title = this.activity.pictureList.getItem(this.activity.pageIndex);
					this.activity.counterText.setText2(AppHelper.toDisplayString(this.activity.pageIndex + 1)
                            + " / " + this.activity.pictureList.getCount());
				}
			} else {
				if (status == 0) {
					if (this.activity.counterText.isVisible()) {
						this.activity.counterText.setVisible(false);
					} else {
						this.activity.counterText.setVisible(true);
					}
				} else {
					if (status == 4) {
						this.activity.startActivityWithParam(this.activity.saveDialog, this.activity.title);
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
