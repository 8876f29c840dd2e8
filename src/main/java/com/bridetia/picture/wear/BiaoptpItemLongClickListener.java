package com.bridetia.picture.wear;

final class BiaoptpItemLongClickListener implements IndexListener {
	private BiaoptpActivity activity;

	BiaoptpItemLongClickListener(BiaoptpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onIndexChanged(int index) {
		// The folder the page listed for the same setting; only 0 and 1 list anything.
		String folder = AppHelper.getInt("兼容设备") == 0 ? "/sdcard/Pictures/watchface"
				: "/sdcard/Heytap/Launcher/Album";
		this.activity.startActivityWithParam(this.activity.secondaryActivity,
				folder + "/" + this.activity.imageList.getItem(index));
	}
}
