/*
 * Passes a long press to the owner's longClickListener; it returns true, so the press counts as
 * consumed even when no listener is set.
 */
package com.bridetia.picture.wear;

import android.view.View;

final class WidgetLongClickListener implements View.OnLongClickListener {
	private BaseWidget owner;

	WidgetLongClickListener(BaseWidget owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onLongClick(View view) {
		if (this.owner.longClickListener != null) {
			this.owner.longClickListener.onLongClick();
		}

		return true;
	}
}
