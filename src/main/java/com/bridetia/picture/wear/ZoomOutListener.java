/*
 * Lowers the stored zoom factor by one, down to 2, starting from 3 when unset, so the first click
 * shows "2x".
 */
package com.bridetia.picture.wear;

final class ZoomOutListener implements OnClickCallback {
	private FangdbsszActivity activity;

	ZoomOutListener(FangdbsszActivity act) {
		this.activity = act;
	}

	@Override
	public final void onClick() {
		// At 2 the click only refreshes the label.
		if (AppHelper.getIntWithDefault("缩放倍数", 3) > 2) {
			AppHelper.putInt("缩放倍数", AppHelper.getIntWithDefault("缩放倍数", 3) - 1);
		}
		this.activity.scaleValueView.setText2(AppHelper.toDisplayString(AppHelper.getIntWithDefault("缩放倍数", 3)) + "x");
		// 处理点击事件
	}
}
