/*
 * WidgetClickListener and WidgetClickRelay call this when the wrapped view is clicked.
 */
package com.bridetia.picture.wear;

public interface OnClickCallback {
	void onClick();
}
