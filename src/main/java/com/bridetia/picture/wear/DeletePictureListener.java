/*
 * Shared base of the per-page long-press listeners; subclasses only pass in the page, the delete
 * page, the list and the folder.
 */
package com.bridetia.picture.wear;

/**
 * A long press in QQQtp's, Bendtp's or Biaoptp's list opens the delete page with the picture's full path.
 */
class DeletePictureListener implements IndexListener {
	private BaseActivity activity;
	private BaseActivity deleteActivity;
	private ListBox imageList;
	private String folder;

	DeletePictureListener(BaseActivity activity, BaseActivity deleteActivity, ListBox imageList,
			String folder) {
		this.activity = activity;
		this.deleteActivity = deleteActivity;
		this.imageList = imageList;
		this.folder = folder;
	}

	@Override
	public final void onIndexChanged(int index) {
		// The item text is a bare file name, so folder and name are joined with a slash. For
		// example, folder /a and item b.png give /a/b.png.
		this.activity.startActivityWithParam(this.deleteActivity,
				this.folder + "/" + this.imageList.getItem(index));
	}
}
