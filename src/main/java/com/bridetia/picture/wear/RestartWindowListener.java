package com.bridetia.picture.wear;

/**
 * Runs on resume only while "重启窗口" is true. It clears the flag, stores the position and recreates
 * the activity through the static instance.
 */
final class RestartWindowListener implements ResumeListener {
	private ChakbpdtActivity activity;

	RestartWindowListener(ChakbpdtActivity act) {
		this.activity = act;
	}

	@Override
	public final void onResumed() {
		if (AppHelper.getBoolean("重启窗口", false)) {
			// When on the last picture, the stored position steps back one, but never below the first.
			if (this.activity.currentIndex > 0 && this.activity.currentIndex == this.activity.imageList.getCount() - 1) {
				this.activity.currentIndex = this.activity.currentIndex - 1;
			}
			AppHelper.putInt("上次表盘编号", this.activity.currentIndex);
			AppHelper.putBoolean("重启窗口", false);
			ChakbpdtActivity.instance.recreate();
		}
	}
}
