/*
 * Shared by the list pages' result listeners, such as QQQtpResultListener.
 */
package com.bridetia.picture.wear;

/**
 * On resume of a picture list page, recreates it while "重启窗口" is set (a delete or rename
 * happened), so it lists its folder anew, and clears the flag.
 */
class RestartPageListener implements ResumeListener {
	private BaseActivity activity;

	RestartPageListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResumed() {
		if (AppHelper.getBoolean("重启窗口", false)) {
			// The flag is cleared before recreate, so the rebuilt page's own resume does not
			// recreate it a second time.
			AppHelper.putBoolean("重启窗口", false);
			this.activity.recreate();
		}
	}
}
