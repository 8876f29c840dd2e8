package com.bridetia.picture.wear;

final class ListLoadCallback implements OnCompleteCallback {
	private ChakbddtActivity activity;

	ListLoadCallback(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onComplete() {
		this.activity.imageList.clear();
		for (int i = 0; i < this.activity.imagePaths.size(); i += 1) {
			// Keeps only files at or above the "过滤大小" setting times 1024; with the default of 50
			// that is 51200 (50 * 1024).
			if (AppHelper.getFileSize(this.activity.imagePaths.get(i)) >= AppHelper.getIntWithDefault("过滤大小", 50) * 1024) {
				this.activity.imageList.addItem(this.activity.imagePaths.get(i));
			}
		}
		HorizontalProgressWidget progressWidget = this.activity.seekBar;
		// The seek bar max is one less than imageList.getCount(), so its progress maps directly onto
		// indices 0 to getCount() - 1.
		int maxIndex = this.activity.imageList.getCount() - 1;
		progressWidget.getProgressBar().setMax(maxIndex);
		if (this.activity.imageList.getCount() >= 8)
			this.activity.showToast("长按顶部序号展示快速翻页拖动柄");
		this.activity.progressWidget.setVisible(false);
		this.activity.pageText.setVisible(true);
		this.activity.previewPanel.setVisible(true);
		if (this.activity.imageList.getCount() != 0) {
			// A stored index of 0, no stored index and one past the list's end all start at the
			// first image.
			if (AppHelper.getIntWithDefault("上次图片编号", 0) != 0 && AppHelper.getInt("上次图片编号") < this.activity.imageList.getCount()) {
				this.activity.currentIndex = AppHelper.getInt("上次图片编号");
				this.activity.previewImage.loadImage(this.activity.imageList.getItem(AppHelper.getInt("上次图片编号")));
				this.activity.pageText.setText2((AppHelper.toDisplayString(this.activity.currentIndex + 1) + " / " + this.activity.imageList.getCount()));
				this.activity.title = this.activity.imageList.getItem(AppHelper.getInt("上次图片编号"));
				if (!AppHelper.getBoolean("提示信息21.8.3", false)) {
					this.activity.startActivityWithParam(this.activity.guideActivity, "1");
				}
			}
			else {
				this.activity.currentIndex = 0;
				this.activity.previewImage.loadImage(this.activity.imageList.getItem(0));
				this.activity.pageText.setText2((AppHelper.toDisplayString(this.activity.currentIndex + 1) + " / " + this.activity.imageList.getCount()));
				this.activity.title = this.activity.imageList.getItem(0);
				if (!AppHelper.getBoolean("提示信息21.8.3", false)) {
					this.activity.startActivityWithParam(this.activity.guideActivity, "1");
				}
			}
			// Clearing the stored index means the saved position is applied only once.
			AppHelper.putInt("上次图片编号", 0);
		}
		else {
			// With no images passing the filter, this screen closes and fallbackActivity opens
			// instead.
			this.activity.finish();
			this.activity.startActivityOf(this.activity.fallbackActivity);
		}
	}
}
