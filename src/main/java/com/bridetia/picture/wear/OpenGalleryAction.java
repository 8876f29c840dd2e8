/*
 * Background work that reads the gallery path preference, with a path under external storage as
 * the default argument, and passes it to the activity's loadImages.
 */
package com.bridetia.picture.wear;

final class OpenGalleryAction implements BackgroundWork {
	private BendtplbActivity activity;

	OpenGalleryAction(BendtplbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object execute() {
		activity.loadImages(AppHelper.getPrefString("相册路径",
						AppPaths.externalStoragePath + "/ExampleDev/gallery/看图转存"));
		return null;
	}
}
