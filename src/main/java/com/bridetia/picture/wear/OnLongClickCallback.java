/*
 * WidgetLongClickListener and WidgetLongClickRelay call this when the view is long-pressed.
 */
package com.bridetia.picture.wear;

public interface OnLongClickCallback {
	void onLongClick();
}
