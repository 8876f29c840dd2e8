/*
 * Adds nothing to ScrollWidget but its name.
 */
package com.bridetia.picture.wear;

import android.content.Context;

/**
 * A ScrollWidget under the picture list pages' name.
 */
public class ScrollBox extends ScrollWidget {
	public ScrollBox(Context context) {
		super(context);
	}
}
