package com.bridetia.picture.wear;

/**
 * Copies imagePaths into pictureList and shows either the saved picture or the first one. An empty
 * list closes this screen and opens nextPage.
 */
final class PictureListLoader implements OnCompleteCallback {
	private ChakbpdtActivity activity;
	
	PictureListLoader(ChakbpdtActivity act) {
		this.activity = act;
	}

	@Override
	public final void onComplete() {
		this.activity.pictureList.clear();
		for (int i = 0; i < this.activity.imagePaths.size(); i++) {
			this.activity.pictureList.addItem(this.activity.imagePaths.getItem(i));
		}
		
        this.activity.prevPanel.setVisible(false);
		this.activity.counterText.setVisible(true);
        this.activity.nextPanel.setVisible(true);
		if (this.activity.pictureList.getCount() != 0) {
			// Both a stored 0 and an absent key take the first-picture branch. A stored index must
			// be below the list count.
			if (AppHelper.getIntWithDefault("上次表盘编号", 0) != 0) {
				this.activity.pageIndex = AppHelper.getInt("上次表盘编号");
				this.activity.imageView.loadImage(this.activity.pictureList.getItem(AppHelper.getInt("上次表盘编号")));
				this.activity.counterText.setText2(AppHelper.toDisplayString(this.activity.pageIndex + 1) + " / " + this.activity.pictureList.getCount());
				this.activity.title = this.activity.pictureList.getItem(AppHelper.getInt("上次表盘编号"));
				// The tip dialog "2" appears each time until "提示信息21.8.3" is true.
				if (! AppHelper.getBoolean("提示信息21.8.3", false)) {
					this.activity.startActivityWithParam(this.activity.tipDialog, "2");		
				}
			} else {
				this.activity.pageIndex = 0;
				this.activity.imageView.loadImage(this.activity.pictureList.getItem(0));
				this.activity.counterText.setText2(AppHelper.toDisplayString(this.activity.pageIndex + 1) + " / " + this.activity.pictureList.getCount());
				this.activity.title = this.activity.pictureList.getItem(0);
				if (! AppHelper.getBoolean("提示信息21.8.3", false)) {
					this.activity.startActivityWithParam(this.activity.tipDialog, "2");		
				}
			}
			// Resets the saved index so the stored position is used only once.
			AppHelper.putInt("上次表盘编号", 0);
		} else {
			this.activity.finish();
			this.activity.startActivityOf(this.activity.nextPage);
		}
	}
}
