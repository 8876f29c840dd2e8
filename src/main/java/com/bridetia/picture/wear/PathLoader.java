/*
 * Background job for ChakbddtActivity: reads the album path from 相册路径, with a gallery folder under
 * external storage as the default, then hands it to loadImages and returns null.
 */
package com.bridetia.picture.wear;

final class PathLoader implements BackgroundWork {
	private ChakbddtActivity activity;

	PathLoader(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public Object execute() {
		// The folder is made first, since listing a missing one fails.
		String album = AppHelper.getPrefString("相册路径", AppPaths.externalStoragePath + "/ExampleDev/gallery/看图转存");
		AppHelper.makeDirectory(album);
		this.activity.loadImages(album);
		return null;
	}
}
