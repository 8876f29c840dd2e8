/*
 * Finishes the GuanbdlzlkActivity it was built with when its click callback fires.
 */
package com.bridetia.picture.wear;

final class FinishGuanbdlzlkListener implements OnClickCallback {
	private GuanbdlzlkActivity activity;

	FinishGuanbdlzlkListener(GuanbdlzlkActivity act) {
		this.activity = act;
	}
	
	@Override
	public final void onClick() {
		this.activity.finish();
		// 处理点击事件
	}
}
