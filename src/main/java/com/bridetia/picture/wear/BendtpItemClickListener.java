/*
 * Binds the shared folder-browse behaviour to BendtpActivity with a fixed gallery folder.
 */
package com.bridetia.picture.wear;

/**
 * Opens the viewer on the gallery folder.
 */
final class BendtpItemClickListener extends BrowseFolderListener {

	BendtpItemClickListener(BendtpActivity activity) {
		super(activity, activity.browseActivity, "/sdcard/ExampleDev/gallery");
	}
}
