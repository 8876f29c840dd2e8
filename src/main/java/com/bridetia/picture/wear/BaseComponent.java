/*
 * Holds the Context that components build from. It also gives the defaults for a component without
 * a view: a hidden placeholder view and size events that do nothing.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;

/**
 * Base of every component a page builds. Components with a view of their own extend BaseWidget;
 * the others (AsyncWidget, DialogWidget, HandlerTask) extend this class directly.
 */
public abstract class BaseComponent {
	/**
	 * Set before BaseWidget's constructor calls createView, so createView can build from it.
	 */
	protected Context context;

	public BaseComponent() {
	}

	public BaseComponent(Context context) {
		this.context = context;
	}

	/**
	 * Scales by screen density and rounds to the nearest pixel. For example, 50 dp at density 2.0
	 * gives 100 px, and 3 dp at 1.5 gives 5, because 4.5 rounds up. It needs context to be set.
	 */
	public final int dpToPx(int dp) {
		float density = this.context.getResources().getDisplayMetrics().density;
		return Math.round(dp * density);
	}

	/**
	 * A component without a view of its own gives a hidden placeholder; BaseWidget returns its view.
	 */
	public View getContentView() {
		// GONE, not INVISIBLE, so the placeholder takes no space when a page adds it to a layout.
		View placeholder = new View(this.context);
		placeholder.setVisibility(View.GONE);
		return placeholder;
	}

	/**
	 * The six size and margin events (width, height, left, top, right, bottom margin in BaseWidget)
	 * are ignored by components without a view.
	 */
	public void onPrimaryEvent(int value) {
	}

	public void onSecondaryEvent(int value) {
	}

	public void onTertiaryEvent(int value) {
	}

	public void onQuaternaryEvent(int value) {
	}

	public void onQuinaryEvent(int value) {
	}

	public void onSenaryEvent(int value) {
	}
}
