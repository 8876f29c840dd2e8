/*
 * A widget whose view is a ViewGroup: it holds other widgets' views and keeps the widgets
 * themselves in children.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ContainerWidget extends BaseWidget {
	List children = new ArrayList();

	public ContainerWidget(Context context) {
		super(context);
	}

	public void addChild(BaseComponent widget) {
		// Any component that is not a BaseWidget is skipped without error.
		if (widget instanceof BaseWidget) {
			BaseWidget child = (BaseWidget) widget;
			View contentView = child.getContentView();
			this.getContainer().addView(contentView);
			// Runs after addView so the child copies the params the container gave it, which lets
			// its margin setters work.
			child.saveLayoutParams();
			this.children.add(child);
		}
	}

	public ViewGroup getContainer() {
		// The cast requires createView to return a ViewGroup.
		return (ViewGroup) super.getContentView();
	}

	@Override
	public View getContentView() {
		return this.getContainer();
	}

	/**
	 * The picture list pages' name for addChild.
	 */
	public final void addView(BaseComponent widget) {
		this.addChild(widget);
	}
}
