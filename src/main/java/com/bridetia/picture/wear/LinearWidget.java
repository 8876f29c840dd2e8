/*
 * Wraps a LinearLayout as a container widget: createView supplies the layout, getLinearLayout
 * casts the container back to it, and setOrientation2 sets the direction in which added children
 * are laid out.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class LinearWidget extends ContainerWidget {

	public LinearWidget(Context context) {
		super(context);
	}

	@Override
	public final View createView() {
		return new LinearLayout(context);
	}

	public final LinearLayout getLinearLayout() {
		return (LinearLayout) super.getContainer();
	}

	/**
	 * 0 is horizontal and 1 is vertical.
	 */
	public final void setOrientation2(int orientation) {
		this.getLinearLayout().setOrientation(orientation);
	}
}
