/*
 * DialogClickListener calls this when the dialog's positive button is pressed.
 */
package com.bridetia.picture.wear;

public interface OnConfirmCallback {
	void onConfirm();
}
