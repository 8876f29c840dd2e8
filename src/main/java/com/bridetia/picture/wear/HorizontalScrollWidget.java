/*
 * Wraps a HorizontalScrollView and keeps a typed reference next to the container that the base
 * class holds.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * The horizontal counterpart of ScrollWidget, likewise holding one child.
 */
public final class HorizontalScrollWidget extends ContainerWidget {
	/**
	 * This field is public and is also returned by getScrollView; both give the same instance, set
	 * in the constructor.
	 */
	public HorizontalScrollView scrollView;

	public HorizontalScrollWidget(Context context) {
		super(context);
		this.scrollView = (HorizontalScrollView) super.getContainer();
	}

	@Override
	public final View createView() {
		return new HorizontalScrollView(context);
	}

	public final HorizontalScrollView getScrollView() {
		return this.scrollView;
	}
}
