/*
 * Finishes the GengdwzActivity it was built with when its click callback fires.
 */
package com.bridetia.picture.wear;

final class CloseGengdwzListener implements OnClickCallback {
	private GengdwzActivity activity;

	CloseGengdwzListener(GengdwzActivity act) {
		this.activity = act;
	}

	@Override
	public final void onClick() {
		this.activity.finish();
		// 处理点击事件
	}
}
