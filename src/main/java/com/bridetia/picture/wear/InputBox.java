/*
 * An EditWidget whose enableBackground makes the view clip its content to the outline of its
 * background.
 */
package com.bridetia.picture.wear;

import android.content.Context;

/**
 * An EditWidget under the picture list pages' names.
 */
public class InputBox extends EditWidget {
	public InputBox(Context context) {
		super(context);
	}

	/**
	 * Clips the text to the rounded background, as ListBox does.
	 */
	public final void enableBackground() {
		this.view.setClipToOutline(true);
	}
}
