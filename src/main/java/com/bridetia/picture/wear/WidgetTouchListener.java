/*
 * Feeds each touch to the owner's GestureDetector and returns false, so the view's own click and
 * long-click handling still runs.
 */
package com.bridetia.picture.wear;

import android.view.MotionEvent;
import android.view.View;

final class WidgetTouchListener implements View.OnTouchListener {
	private BaseWidget owner;

	WidgetTouchListener(BaseWidget owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		this.owner.gestureDetector.onTouchEvent(motionEvent);
		return false;
	}
}
