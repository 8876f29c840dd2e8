/*
 * Wraps a ProgressBar made in createView; getProgressBar casts the content view back, and setColor
 * tints the indeterminate drawing, which a determinate bar does not use.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;

/**
 * A round, indeterminate ProgressBar. HorizontalProgressWidget swaps in a horizontal bar.
 */
public class ProgressWidget extends BaseWidget {

	public ProgressWidget(Context context) {
		super(context);
	}

	@Override
	public View createView() {
		return new ProgressBar(context);
	}

	public final ProgressBar getProgressBar() {
		return (ProgressBar) super.getContentView();
	}

	/**
	 * Tints the spinning ring. Color.parseColor throws IllegalArgumentException for strings it
	 * cannot parse.
	 */
	public final void setColor(String colorName) {
		ColorStateList tint = ColorStateList.valueOf(Color.parseColor(colorName));
		// Only the indeterminate tint changes; the progress and background tints stay as they are.
		this.getProgressBar().setIndeterminateTintList(tint);
	}
}
