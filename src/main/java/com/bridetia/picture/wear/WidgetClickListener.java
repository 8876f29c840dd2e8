/*
 * Passes a click to the owner's clickListener, if one is set; BaseWidget's constructor attaches it
 * to Button views.
 */
package com.bridetia.picture.wear;

import android.view.View;

final class WidgetClickListener implements View.OnClickListener {
	private BaseWidget owner;

	WidgetClickListener(BaseWidget owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		if (this.owner.clickListener != null) {
			this.owner.clickListener.onClick();
		}

	}
}
