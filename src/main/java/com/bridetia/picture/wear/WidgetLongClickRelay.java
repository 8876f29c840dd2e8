/*
 * Attached by setLongClickEnabled; it calls longClickListener when set and always returns true,
 * consuming the long press.
 */
package com.bridetia.picture.wear;

import android.view.View;

final class WidgetLongClickRelay implements View.OnLongClickListener {
	private BaseWidget owner;

	WidgetLongClickRelay(BaseWidget owner) {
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
