/*
 * Gives BendtpActivity the shared RestartPageListener behaviour with nothing added.
 */
package com.bridetia.picture.wear;

/**
 * Lists the page anew after a delete or rename.
 */
final class BendtpResultListener extends RestartPageListener {

	BendtpResultListener(BendtpActivity activity) {
		super(activity);
	}
}
