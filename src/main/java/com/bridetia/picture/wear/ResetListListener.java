package com.bridetia.picture.wear;

final class ResetListListener implements ReloadListener {
	private ChakbpdtActivity activity;

	ResetListListener(final ChakbpdtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onReload() {
		// Paths and views are reset before adapter.a() runs, so loading starts from an empty list.
		this.activity.imagePaths.clear();
		activity.emptyView.b(false);
		activity.loadingView.b(false);
		activity.contentView.b(true);
		this.activity.adapter.a();
	}
}
