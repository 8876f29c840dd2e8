/*
 * Handles the two-item menu on BiaopdtcdActivity, whose title holds the picture's path. Any other
 * position does nothing.
 */
package com.bridetia.picture.wear;

final class ChoiceListener implements PositionListener {
	private BiaopdtcdActivity activity;

	ChoiceListener(final BiaopdtcdActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onPositionSelected(int position) {
		// 0 移出表盘 removes the picture from the watch-face folder; 1 删除图片 asks on the delete page.
		if (position == 0) {
			AppHelper.deleteFile(this.activity.title);
			// 重启窗口 makes the list page reload, since the file is gone.
			AppHelper.putBoolean("重启窗口", true);
			this.activity.finish();
		} else if (position == 1) {
			// The menu finishes before the delete page starts, so going back from the delete page
			// skips this menu.
			this.activity.finish();
			this.activity.startActivityWithParam(this.activity.deleteActivity, this.activity.title);
		}
	}
}
