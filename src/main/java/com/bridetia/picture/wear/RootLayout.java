package com.bridetia.picture.wear;

import android.content.Context;

/**
 * The page root under family A's name.
 */
public class RootLayout extends AbsoluteWidget {
	public RootLayout(Context context) {
		super(context);
	}
}
