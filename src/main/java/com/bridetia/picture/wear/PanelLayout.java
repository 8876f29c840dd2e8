/*
 * Adds nothing to FrameLayout; it gives PanelView's card frame a type of its own.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The card frame of PanelView: a FrameLayout its child fills.
 */
public final class PanelLayout extends FrameLayout {

	public PanelLayout(Context context) {
		super(context);
	}
}
