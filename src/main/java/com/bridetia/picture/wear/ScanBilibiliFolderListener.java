/*
 * If the fixed app media image folder exists, saves it as the album path with subfolder scanning
 * off and the picture index reset to 0, then opens chakbddtPage; otherwise it opens wutptsPage.
 */
package com.bridetia.picture.wear;

final class ScanBilibiliFolderListener implements OnClickCallback {
	private GengdwzActivity activity;
	
	ScanBilibiliFolderListener(GengdwzActivity act) {
		this.activity = act;
	}
	
	@Override
	public final void onClick() {
		if (AppHelper.isDirectory("/storage/emulated/0/Android/media/cn.luern0313.wristbilibili/image/")) {
			// All three settings are committed before the page starts.
			AppHelper.putBoolean("扫描子目录", false);
			AppHelper.putInt("上次图片编号", 0);
			AppHelper.putString("相册路径", "/storage/emulated/0/Android/media/cn.luern0313.wristbilibili/image/");
			this.activity.startActivityOf(this.activity.chakbddtPage);
		} else {
			this.activity.startActivityOf(this.activity.wutptsPage);
		}
		// 处理点击事件
	}
}
