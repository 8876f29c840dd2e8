package com.bridetia.picture.wear;

import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds every touch to the owner's gesture detector.
 */
final class WidgetTouchRelay implements View.OnTouchListener {
	private BaseWidget owner;

	WidgetTouchRelay(BaseWidget owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		// Runs before the return decision, so gestures are seen whether or not the touch is
		// consumed.
		this.owner.gestureDetector.onTouchEvent(motionEvent);
		// Consumes the touch unless the widget handles clicks itself
		return !this.owner.clickable;
	}
}
