/*
 * When a grid position is picked, it stores a true flag and the position through AppHelper and
 * then finishes the activity.
 */
package com.bridetia.picture.wear;

final class PickListener implements PositionListener {
	private BendtplbActivity activity;

	PickListener(BendtplbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPositionSelected(int position) {
		AppHelper.putBoolean("快速选图", true);
		AppHelper.putInt("选图序号", position);
		this.activity.finish();
	}
}
