package com.bridetia.picture.wear;

import android.content.Context;

/**
 * A ButtonWidget under family A's name.
 */
public class ButtonView extends ButtonWidget {
	public ButtonView(Context context) {
		super(context);
	}
}
