package com.bridetia.picture.wear;

final class ListLoadCallback implements OnCompleteCallback {
	private ChakbddtActivity activity;

	ListLoadCallback(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onComplete() {
		this.activity.imageList.b();
		for (int i = 0; i < this.activity.imagePaths.size(); i += 1) {
			// Keeps only files at or above the "过滤大小" setting times 1024; with the default of 50
			// that is 51200 (50 * 1024).
			if (AppHelper.getFileSize(this.activity.imagePaths.a(i)) >= AppHelper.getIntWithDefault("过滤大小", 50) * 1024) {
				this.activity.imageList.b(this.activity.imagePaths.a(i));
			}
		}
		HorizontalProgressWidget progressWidget = this.activity.progressWidget;
		// The seek bar max is one less than imageList.c(), so its progress maps directly onto
		// indices 0 to c() - 1.
		int maxIndex = this.activity.imageList.c() - 1;
		progressWidget.c().setMax(maxIndex);
		if (this.activity.imageList.c() >= 8)
			this.activity.showToast("长按顶部序号展示快速翻页拖动柄");
		this.activity.topBar.b(false);
		this.activity.pageLabel.b(true);
		this.activity.bottomBar.b(true);
		if (this.activity.imageList.c() != 0) {
			// A stored index of 0 takes the same path as no stored index: both start at the first
			// image.
			if (AppHelper.getIntWithDefault("上次图片编号", 0) != 0) {
				this.activity.currentIndex = AppHelper.getInt("上次图片编号");
				this.activity.imageView.a(this.activity.imageList.a(AppHelper.getInt("上次图片编号")));
				this.activity.pageLabel.a((AppHelper.toDisplayString(this.activity.currentIndex + 1) + " / " + this.activity.imageList.c()));
				this.activity.title = this.activity.imageList.a(AppHelper.getInt("上次图片编号"));
				if (!AppHelper.getBoolean("提示信息21.8.3", false)) {
					this.activity.startActivityWithParam(this.activity.tipTitle, "1");
				}
			}
			else {
				this.activity.currentIndex = 0;
				this.activity.imageView.a(this.activity.imageList.a(0));
				this.activity.pageLabel.a((AppHelper.toDisplayString(this.activity.currentIndex + 1) + " / " + this.activity.imageList.c()));
				this.activity.title = this.activity.imageList.a(0);
				if (!AppHelper.getBoolean("提示信息21.8.3", false)) {
					this.activity.startActivityWithParam(this.activity.tipTitle, "1");
				}
			}
			// Clearing the stored index means the saved position is applied only once.
			AppHelper.putInt("上次图片编号", 0);
		}
		else {
			// With no images passing the filter, this screen closes and nextActivity opens
			// instead.
			this.activity.finish();
			this.activity.startActivityOf(this.activity.nextActivity);
		}
	}
}
