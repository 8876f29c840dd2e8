/*
 * Builds an AlertDialog from a message and a positive button, and calls confirmListener when that
 * button is pressed.
 */
package com.bridetia.picture.wear;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogWidget extends BaseComponent {
	public OnConfirmCallback confirmListener;
	private AlertDialog dialog;
	AlertDialog.Builder builder;

	public DialogWidget(Context context) {
		super(context);
		this.builder = new AlertDialog.Builder(context);
	}

	public final void show() {
		// The dialog is created once, on the first show, so builder changes made after that do not
		// reach it.
		if (this.dialog == null) {
			this.dialog = this.builder.create();
		}

		this.dialog.show();
	}

	public final void setMessage(String message) {
		this.builder.setMessage(message);
	}

	public final void setPositiveButton(String label) {
		this.builder
				.setPositiveButton(label, new DialogClickListener(this));
	}
}
