/*
 * Runs after the path scan ends. It keeps only pictures at least as large as the 过滤大小 preference
 * in KiB, refreshes the grid and closes the progress dialog.
 */
package com.bridetia.picture.wear;

final class FilterDoneListener implements OnCompleteCallback {
	private BendtplbActivity activity;

	FilterDoneListener(BendtplbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete() {
		// The viewer's ListLoadCallback keeps the same pictures, so a grid position is its index.
		long minSize = AppHelper.getIntWithDefault("过滤大小", 50) * 1024;
		// With the default 50, the threshold is 50 * 1024 = 51200 bytes, so a file of exactly
		// 51200 bytes is kept and one of 51199 is dropped.
		for (int i = 0; i < this.activity.imagePaths.size(); i++) {
			String path = this.activity.imagePaths.get(i);
			if (AppHelper.getFileSize(path) >= minSize) {
				this.activity.selectedPaths.add(path);
			}
		}
		this.activity.imageAdapter.notifyDataSetChanged();
		this.activity.progressDialog.dismiss();
	}
}
