/*
 * Passes a click to the owner's clickListener, if one is set; BaseWidget.setClickable attaches it.
 */
package com.bridetia.picture.wear;

import android.view.View;

final class WidgetClickRelay implements View.OnClickListener {
	private BaseWidget owner;

	WidgetClickRelay(BaseWidget owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		if (this.owner.clickListener != null) {
			this.owner.clickListener.onClick();
		}

	}
}
