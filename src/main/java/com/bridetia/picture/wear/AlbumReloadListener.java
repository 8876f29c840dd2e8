/*
 * Resets ChakbddtActivity for a fresh listing when the page reloads. The preview and page counter
 * hide, the old paths are cleared, and then pathTask runs again.
 */
package com.bridetia.picture.wear;

final class AlbumReloadListener implements ReloadListener {
	private ChakbddtActivity activity;

	AlbumReloadListener(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onReload() {
		// The spinner shows alone until ListLoadCallback has the new list.
		this.activity.progressWidget.setVisible(true);
		this.activity.pageText.setVisible(false);
		this.activity.previewPanel.setVisible(false);
		this.activity.imagePaths.clear();
		this.activity.pathTask.execute();
	}
}
