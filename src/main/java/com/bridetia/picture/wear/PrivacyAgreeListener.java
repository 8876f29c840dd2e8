/*
 * Saves the privacy agreement flag as true, committed at once, and then closes FuwtkActivity.
 */
package com.bridetia.picture.wear;

final class PrivacyAgreeListener implements OnClickCallback {
	private FuwtkActivity activity;

	PrivacyAgreeListener(FuwtkActivity act) {
		this.activity = act;
	}

	@Override
	public final void onClick() {
			AppHelper.putBoolean("HankMi隐私保护", true);
			this.activity.finish();
		// 处理点击事件
	}
}
