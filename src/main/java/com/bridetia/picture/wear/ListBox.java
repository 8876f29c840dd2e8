/*
 * Adds enableBackground to ListHost; it clips drawing to the list view's outline, which follows
 * the background set on that view.
 */
package com.bridetia.picture.wear;

import android.content.Context;

/**
 * A ListHost under the picture list pages' names.
 */
public class ListBox extends ListHost {
	public ListBox(Context context) {
		super(context);
	}

	/**
	 * Clips the rows to the rounded background, so they do not draw over its corners.
	 */
	public final void enableBackground() {
		this.view.setClipToOutline(true);
	}
}
