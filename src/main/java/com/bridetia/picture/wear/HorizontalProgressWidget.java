/*
 * Passes the horizontal style attribute as defStyleAttr, with no attribute set, which gives a bar
 * instead of ProgressBar's default spinner.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * A horizontal ProgressBar. SeekBarWidget overrides createView with a SeekBar.
 */
public class HorizontalProgressWidget extends ProgressWidget {

	public HorizontalProgressWidget(Context context) {
		super(context);
	}

	@Override
	public View createView() {
		return new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
	}
}
