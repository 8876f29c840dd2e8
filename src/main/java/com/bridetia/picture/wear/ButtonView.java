/*
 * Adds nothing to ButtonWidget; it only gives the same button another type name.
 */
package com.bridetia.picture.wear;

import android.content.Context;

/**
 * A ButtonWidget under the picture list pages' name.
 */
public class ButtonView extends ButtonWidget {
	public ButtonView(Context context) {
		super(context);
	}
}
