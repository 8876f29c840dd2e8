/*
 * Handles a dialog button by calling the owner's confirmListener, if one is set; it does not check
 * which button was pressed.
 */
package com.bridetia.picture.wear;

import android.content.DialogInterface;

final class DialogClickListener implements DialogInterface.OnClickListener {
	private DialogWidget owner;

	DialogClickListener(DialogWidget owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		if (this.owner.confirmListener != null) {
			this.owner.confirmListener.onConfirm();
		}

	}
}
