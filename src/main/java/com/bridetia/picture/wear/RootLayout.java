/*
 * Adds nothing to AbsoluteWidget but its name.
 */
package com.bridetia.picture.wear;

import android.content.Context;

/**
 * The page root under the picture list pages' name.
 */
public class RootLayout extends AbsoluteWidget {
	public RootLayout(Context context) {
		super(context);
	}
}
