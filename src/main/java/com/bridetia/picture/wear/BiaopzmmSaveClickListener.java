/*
 * Handles the save tap on the watch face rename page by passing the stored path and the typed name
 * to the shared rename. That rename then either toasts or closes the page.
 */
package com.bridetia.picture.wear;

final class BiaopzmmSaveClickListener implements OnClickCallback {
	private BiaopzmmActivity activity;

	BiaopzmmSaveClickListener(BiaopzmmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		// The same rename as the other rename page.
		BendzmmConfirmClickListener.rename(this.activity, this.activity.picturePath,
				this.activity.nameInput.getText2());
	}
}
