/*
 * Gives a container widget an AbsoluteLayout as its view. Because createView is final, no subclass
 * can swap the layout type.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

/**
 * A page's root container.
 */
public class AbsoluteWidget extends ContainerWidget {

	public AbsoluteWidget(Context context) {
		super(context);
	}

	@Override
	public final View createView() {
		return new AbsoluteLayout(context);
	}
}
