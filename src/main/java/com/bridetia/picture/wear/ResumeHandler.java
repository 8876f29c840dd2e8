/*
 * The three flags are checked in a fixed order on each resume: a quick pick first, then the
 * watch-face copy, which uses title as the pick left it, then the restart. The restart recreates
 * the page last, so the earlier steps run on the old page.
 */
package com.bridetia.picture.wear;

import java.io.File;

/**
 * Reads the flags that the quick-pick grid, the picture menu and the move and delete pages leave
 * for the viewer, and clears each one it acts on.
 */
final class ResumeHandler implements ResumeListener {
	/**
	 * The watch-face folder for each "兼容设备" value, as CompatPathSetter lists them.
	 */
	private static final String[] WATCH_FACE_FOLDERS = {"/sdcard/Pictures/watchface",
			"/sdcard/Heytap/Launcher/Album", "/sdcard/HeyTap/WatchFace/com.heytap.wearable.watchface.album/Album/"};
	private ChakbddtActivity activity;

	ResumeHandler(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onResumed() {
		if (AppHelper.getFlag("快速选图")) {
			AppHelper.putBoolean("快速选图", false);
			// Moves the seek bar to the pick and shows that picture as the end of a seek does.
			this.activity.seekBar.getProgressBar().setProgress(AppHelper.getInt("选图序号"));
			this.activity.seekBar.stopListener.onAction();
		}
		if (AppHelper.getFlag("设置表盘")) {
			AppHelper.putBoolean("设置表盘", false);
			// 兼容设备 picks an entry by position: 0 the first folder, 1 the second, 2 the third.
			String folder = WATCH_FACE_FOLDERS[AppHelper.getIntWithDefault("兼容设备", 0)];
			AppHelper.makeDirectory(folder);
			// The copy keeps the picture's file name: a title ending in /a.png lands as a.png in
			// the chosen folder.
			boolean copied = AppHelper.copyFile(this.activity.title, new File(folder, new File(this.activity.title).getName()).getPath());
			this.activity.showToast(copied ? "已应用为表盘" : "应用为表盘失败");
		}
		if (AppHelper.getFlag("重启窗口")) {
			// On the last picture the stored position steps back one once that picture is gone (a
			// delete); a move copies, so the same picture stays shown.
			int index = this.activity.currentIndex;
			// Example: with 10 pictures, index 9 and that file gone, 8 is stored; index 0 is
			// always kept as 0.
			if (index > 0 && index == this.activity.imageList.getCount() - 1 && !new File(this.activity.title).exists()) {
				index -= 1;
			}
			AppHelper.putInt("上次图片编号", index);
			AppHelper.putBoolean("重启窗口", false);
			this.activity.recreate();
		}
	}
}
