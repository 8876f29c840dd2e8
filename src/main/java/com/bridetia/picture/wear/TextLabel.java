/*
 * Adds one call to TextWidget, which sets the label's gravity to centre on both axes; every other
 * setting comes from TextWidget.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.Gravity;

/**
 * A TextWidget under the picture list pages' names; setText, setTextSize, setTextColor and setBold are
 * TextWidget's own.
 */
public class TextLabel extends TextWidget {
	public TextLabel(Context context) {
		super(context);
	}

	/**
	 * Centres the text inside the label's own bounds.
	 */
	public final void centerText() {
		this.setGravity2(Gravity.CENTER);
	}
}
