/*
 * Finishes the FangdbsszActivity it was built with when its click callback fires.
 */
package com.bridetia.picture.wear;

final class FinishFangdbsszListener implements OnClickCallback {
	private FangdbsszActivity activity;
	
	FinishFangdbsszListener(FangdbsszActivity act) {
		this.activity = act;
	}

	@Override
	public final void onClick() {
		this.activity.finish();
		// 处理点击事件
	}
}
