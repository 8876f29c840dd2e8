/*
 * createView supplies the ScrollView, and the constructor casts the container from the superclass
 * and keeps it in scrollView, which getScrollView returns.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

/**
 * A vertical scroll container. A ScrollView holds one child, so pages add a single LinearWidget
 * and put the rows into that.
 */
public class ScrollWidget extends ContainerWidget {
	public ScrollView scrollView;

	public ScrollWidget(Context context) {
		super(context);
		this.scrollView = (ScrollView) super.getContainer();
	}

	@Override
	public final View createView() {
		return new ScrollView(context);
	}

	public final ScrollView getScrollView() {
		return this.scrollView;
	}
}
