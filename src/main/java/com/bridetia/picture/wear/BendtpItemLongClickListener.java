/*
 * Binds DeletePictureListener to BendtpActivity's list, so each long-pressed item's name is joined
 * to the fixed gallery folder.
 */
package com.bridetia.picture.wear;

/**
 * Opens the delete page with the gallery picture's path.
 */
final class BendtpItemLongClickListener extends DeletePictureListener {

	BendtpItemLongClickListener(BendtpActivity activity) {
		super(activity, activity.deleteActivity, activity.imageList, "/sdcard/ExampleDev/gallery");
	}
}
