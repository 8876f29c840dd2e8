/*
 * Finishes the FangdbsszActivity it was built with when its click callback fires.
 */
package com.bridetia.picture.wear;

final class CloseFangdbsszListener implements OnClickCallback {
	private FangdbsszActivity activity;

	CloseFangdbsszListener(FangdbsszActivity act) {
		this.activity = act;
	}

	@Override
	public final void onClick() {
		this.activity.finish();
		// 处理点击事件
	}
}
