/*
 * If the DCIM folder exists, saves it as the album path with subfolder scanning on and the picture
 * index reset to 0, then opens chakbddtPage; otherwise it opens wutptsPage.
 */
package com.bridetia.picture.wear;

final class ScanDcimFolderListener implements OnClickCallback {
	private GengdwzActivity activity;
	
	ScanDcimFolderListener(GengdwzActivity act) {
		this.activity = act;
	}
	
	@Override
	public final void onClick() {
		if (AppHelper.isDirectory("/storage/emulated/0/DCIM/")) {
			AppHelper.putBoolean("扫描子目录", true);
			AppHelper.putInt("上次图片编号", 0);
			AppHelper.putString("相册路径", "/storage/emulated/0/DCIM/");
			this.activity.startActivityOf(this.activity.chakbddtPage);
		} else {
			this.activity.startActivityOf(this.activity.wutptsPage);
		}
		// 处理点击事件
	}
}
