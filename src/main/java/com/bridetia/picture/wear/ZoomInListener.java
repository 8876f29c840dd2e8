/*
 * Raises the stored zoom factor by one, up to 10, starting from 3 when unset, so the first click
 * shows "4x".
 */
package com.bridetia.picture.wear;

final class ZoomInListener implements OnClickCallback {
	private FangdbsszActivity activity;

	ZoomInListener(FangdbsszActivity act) {
		this.activity = act;
	}

	@Override
	public final void onClick() {
		// At 10 the click only refreshes the label.
		if (AppHelper.getIntWithDefault("缩放倍数", 3) < 10) {
			AppHelper.putInt("缩放倍数", AppHelper.getIntWithDefault("缩放倍数", 3) + 1);
		}
		this.activity.scaleValueView.setText2(AppHelper.toDisplayString(AppHelper.getIntWithDefault("缩放倍数", 3)) + "x");
		// 处理点击事件
	}
}
