/*
 * Every touch goes through dispatchTouchEvent. It feeds the enabled detectors, tracks whether the
 * gesture has become a zoom, and then either hands the event to the child or consumes it to pan.
 * Zoom and pan are held in the first child's scale and translation properties, which setScale and
 * panBy write, so the layout needs a child before any touch. pinchEnabled, doubleTapEnabled and
 * panEnabled start false and maxScale starts at 1, so nothing zooms until a caller sets them.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Scales its first child between 1 and maxScale. While the child is unzoomed, one-finger touches
 * reach it unchanged, so its own taps and swipes still work; while zoomed, a drag pans it. A pinch
 * or double tap takes the rest of its gesture from the child, which gets one ACTION_CANCEL.
 */
public final class ZoomLayout extends FrameLayout {
	boolean pinchEnabled;
	boolean doubleTapEnabled;
	boolean panEnabled;
	float maxScale = 1;
	float scale = 1;
	/** A pinch or double tap took the current gesture; cleared by the next first finger down. */
	private boolean zoomGesture;
	private float lastX;
	private float lastY;
	private ScaleGestureDetector scaleDetector;
	private GestureDetector tapDetector;

	public ZoomLayout(Context context) {
		super(context);
		this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// getScaleFactor is the change since the last scale event, so the product
				// accumulates. For example, 1.5 then 1.2 asks for 1.8, which setScale then caps at
				// maxScale.
				setScale(scale * detector.getScaleFactor());
				return true;
			}
		});
		this.tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent event) {
				// Any zoom snaps back to 1; when unzoomed, the double tap jumps straight to
				// maxScale.
				setScale(scale > 1 ? 1 : maxScale);
				zoomGesture = true;
				return true;
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			this.zoomGesture = false;
		}
		// Read before the detectors run, so the event on which a pinch or double tap claims the
		// gesture is the one that sends the cancel.
		boolean handedOn = !this.zoomGesture;
		if (this.pinchEnabled) {
			this.scaleDetector.onTouchEvent(event);
		}
		if (this.doubleTapEnabled) {
			this.tapDetector.onTouchEvent(event);
		}
		// A second finger counts as zooming even when pinchEnabled is off.
		boolean zooming = event.getPointerCount() > 1 || this.scaleDetector.isInProgress();
		this.zoomGesture |= zooming;
		if (handedOn && this.zoomGesture) {
			MotionEvent cancel = MotionEvent.obtain(event);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			cancelTouch(this.getChildAt(0), cancel);
			cancel.recycle();
		}
		if (this.scale <= 1 && !this.zoomGesture) {
			return super.dispatchTouchEvent(event);
		}
		if (this.panEnabled && !zooming && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			this.panBy(event.getX() - this.lastX, event.getY() - this.lastY);
		}
		this.lastX = event.getX();
		this.lastY = event.getY();
		// While zoomed, every event is consumed here, so the child receives no taps.
		return true;
	}

	/**
	 * Clamps the scale to 1..maxScale; back at 1 the child is centred again.
	 */
	final void setScale(float newScale) {
		View child = this.getChildAt(0);
		// With maxScale 3: 0.5 becomes 1, 2 stays 2 and 4 becomes 3. A maxScale below 1 leaves the
		// scale at 1.
		this.scale = Math.max(1, Math.min(newScale, this.maxScale));
		child.setScaleX(this.scale);
		child.setScaleY(this.scale);
		if (this.scale == 1) {
			child.setTranslationX(0);
			child.setTranslationY(0);
		}
	}

	/**
	 * Hands view and each view inside it the cancel, so that a tap or long press they still wait
	 * on never fires (a view group passes a cancel on only to a view it is tracking).
	 */
	private static void cancelTouch(View view, MotionEvent cancel) {
		view.dispatchTouchEvent(cancel);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				cancelTouch(((ViewGroup) view).getChildAt(i), cancel);
			}
		}
	}

	/**
	 * Moves the child by the given pixels, no further than its zoomed edges reach.
	 */
	final void panBy(float dx, float dy) {
		View child = this.getChildAt(0);
		// Scaled about its centre, the default pivot, the child overhangs each side by
		// width*(scale-1)/2. For example, width 200 at scale 1.5 allows 50 px each way.
		float maxX = child.getWidth() * (this.scale - 1) / 2;
		float maxY = child.getHeight() * (this.scale - 1) / 2;
		child.setTranslationX(Math.max(-maxX, Math.min(child.getTranslationX() + dx, maxX)));
		child.setTranslationY(Math.max(-maxY, Math.min(child.getTranslationY() + dy, maxY)));
	}
}
