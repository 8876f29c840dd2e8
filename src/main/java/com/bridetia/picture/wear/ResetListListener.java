package com.bridetia.picture.wear;

final class ResetListListener implements ReloadListener {
	private ChakbpdtActivity activity;

	ResetListListener(final ChakbpdtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onReload() {
		// Paths and views are reset before pathTask.execute() runs, so loading starts from an empty list.
		this.activity.imagePaths.clear();
		activity.previewPanel.setVisible(false);
		activity.pageText.setVisible(false);
		activity.progressWidget.setVisible(true);
		this.activity.pathTask.execute();
	}
}
