package com.bridetia.picture.wear;

/**
 * Copies imagePaths into imageList and shows either the saved picture or the first one. An empty
 * list closes this screen and opens fallbackActivity.
 */
final class PictureListLoader implements OnCompleteCallback {
	private ChakbpdtActivity activity;
	
	PictureListLoader(ChakbpdtActivity act) {
		this.activity = act;
	}

	@Override
	public final void onComplete() {
		this.activity.imageList.clear();
		for (int i = 0; i < this.activity.imagePaths.size(); i++) {
			this.activity.imageList.addItem(this.activity.imagePaths.get(i));
		}
		
        this.activity.progressWidget.setVisible(false);
		this.activity.pageText.setVisible(true);
        this.activity.previewPanel.setVisible(true);
		if (this.activity.imageList.getCount() != 0) {
			// A stored 0, an absent key and a stored index not below the list count take the
			// first-picture branch.
			if (AppHelper.getIntWithDefault("上次表盘编号", 0) != 0 && AppHelper.getInt("上次表盘编号") < this.activity.imageList.getCount()) {
				this.activity.currentIndex = AppHelper.getInt("上次表盘编号");
				this.activity.previewImage.loadImage(this.activity.imageList.getItem(AppHelper.getInt("上次表盘编号")));
				this.activity.pageText.setText2(AppHelper.toDisplayString(this.activity.currentIndex + 1) + " / " + this.activity.imageList.getCount());
				this.activity.title = this.activity.imageList.getItem(AppHelper.getInt("上次表盘编号"));
				// The tutorial page (guideActivity) in mode "2" appears each time until "提示信息21.8.3" is true.
				if (! AppHelper.getBoolean("提示信息21.8.3", false)) {
					this.activity.startActivityWithParam(this.activity.guideActivity, "2");		
				}
			} else {
				this.activity.currentIndex = 0;
				this.activity.previewImage.loadImage(this.activity.imageList.getItem(0));
				this.activity.pageText.setText2(AppHelper.toDisplayString(this.activity.currentIndex + 1) + " / " + this.activity.imageList.getCount());
				this.activity.title = this.activity.imageList.getItem(0);
				if (! AppHelper.getBoolean("提示信息21.8.3", false)) {
					this.activity.startActivityWithParam(this.activity.guideActivity, "2");		
				}
			}
			// Resets the saved index so the stored position is used only once.
			AppHelper.putInt("上次表盘编号", 0);
		} else {
			this.activity.finish();
			this.activity.startActivityOf(this.activity.fallbackActivity);
		}
	}
}
