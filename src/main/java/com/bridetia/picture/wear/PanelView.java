/*
 * A container widget whose view is a PanelLayout; getContentView2 returns that view typed as a
 * PanelLayout.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;

public final class PanelView extends ContainerWidget {

	public PanelView(Context context) {
		super(context);
	}

	@Override
	public final View createView() {
		return new PanelLayout(context);
	}

	public final PanelLayout getContentView2() {
		return (PanelLayout) super.getContainer();
	}

	@Override
	public final View getContentView() {
		return super.getContainer();
	}
}
