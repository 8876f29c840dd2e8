/*
 * Gives BiaoptpActivity the shared RestartPageListener behaviour with no page-specific step.
 */
package com.bridetia.picture.wear;

/**
 * Lists the page anew after a delete or rename.
 */
final class BiaoptpResultListener extends RestartPageListener {

	BiaoptpResultListener(BiaoptpActivity activity) {
		super(activity);
	}
}
