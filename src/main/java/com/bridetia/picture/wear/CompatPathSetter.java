package com.bridetia.picture.wear;

/**
 * "兼容设备" selects one of three folders by 0, 1 or 2. The folder is made before loadImages runs
 * on it. Any other value does nothing and returns null.
 */
final class CompatPathSetter implements BackgroundWork {
	private ChakbpdtActivity activity;
	
	CompatPathSetter(ChakbpdtActivity act) {
		this.activity = act;
	}

	@Override
	public final Object execute() {
		if (AppHelper.getIntWithDefault("兼容设备", 0) == 0) {
			AppHelper.makeDirectory("/sdcard/Pictures/watchface");
			this.activity.loadImages("/sdcard/Pictures/watchface");
		} else if (AppHelper.getIntWithDefault("兼容设备", 0) == 1) {
			AppHelper.makeDirectory("/sdcard/Heytap/Launcher/Album");
			this.activity.loadImages("/sdcard/Heytap/Launcher/Album");
		} else if (AppHelper.getIntWithDefault("兼容设备", 0) == 2) {
			AppHelper.makeDirectory("/sdcard/HeyTap/WatchFace/com.heytap.wearable.watchface.album/Album/");
			this.activity.loadImages("/sdcard/HeyTap/WatchFace/com.heytap.wearable.watchface.album/Album/");
		}
		return null;
	}
}
