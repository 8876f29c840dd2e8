/*
 * Adds setOrientation, which only passes its value on to LinearWidget.setOrientation2, so 0 lays
 * children in a row and 1 in a column.
 */
package com.bridetia.picture.wear;

import android.content.Context;

/**
 * A LinearWidget under the picture list pages' names.
 */
public class LinearBox extends LinearWidget {
	public LinearBox(Context context) {
		super(context);
	}

	public final void setOrientation(int orientation) {
		this.setOrientation2(orientation);
	}
}
