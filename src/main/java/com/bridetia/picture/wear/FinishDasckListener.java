/*
 * Finishes the DasckActivity it was built with when its click callback fires.
 */
package com.bridetia.picture.wear;

final class FinishDasckListener implements OnClickCallback {
	private DasckActivity activity;

	FinishDasckListener(DasckActivity act) {
		this.activity = act;
	}
	
	@Override
	public final void onClick() {
        this.activity.finish();
		// 处理点击事件
	}
}
