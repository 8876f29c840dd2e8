/*
 * Stores the folder, start index and subfolder flag as preferences, then starts the viewer page.
 */
package com.bridetia.picture.wear;

/**
 * A tap in QQQtp's or Bendtp's list opens the viewer on the page's folder, from its first
 * picture, as ScanPicturesAction does for the pictures folder.
 */
class BrowseFolderListener implements PositionListener {
	private BaseActivity activity;
	private BaseActivity browseActivity;
	private String folder;

	BrowseFolderListener(BaseActivity activity, BaseActivity browseActivity, String folder) {
		this.activity = activity;
		this.browseActivity = browseActivity;
		this.folder = folder;
	}

	@Override
	public final void onPositionSelected(int position) {
		// These values are written before startActivityOf, so they are in place when the viewer
		// page starts. Subfolders are off and the index is reset to 0 whichever row was tapped.
		AppHelper.putBoolean("扫描子目录", false);
		AppHelper.putInt("上次图片编号", 0);
		AppHelper.putString("相册路径", this.folder);
		this.activity.startActivityOf(this.browseActivity);
	}
}
