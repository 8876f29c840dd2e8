/*
 * Wraps a ZoomLayout and switches its features by setting its public fields directly; previewView
 * is taken from the container once, in the constructor, and kept. Each enable method only sets its
 * flag to true, and nothing here turns one off again.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;

/**
 * Container widget whose ZoomLayout zooms and pans its child. Each feature is off until switched
 * on: enablePinchZoom pinch zoom, enableDoubleTapZoom double-tap zoom, enablePan panning.
 */
public final class PreviewPanel extends ContainerWidget {
	public ZoomLayout previewView;

	public PreviewPanel(Context context) {
		super(context);
		this.previewView = (ZoomLayout) super.getContainer();
	}

	@Override
	public final View createView() {
		return new ZoomLayout(context);
	}

	public final void enablePinchZoom() {
		this.previewView.pinchEnabled = true;
	}

	public final void enableDoubleTapZoom() {
		this.previewView.doubleTapEnabled = true;
	}

	public final void enablePan() {
		this.previewView.panEnabled = true;
	}

	/**
	 * The largest scale that pinch and double tap reach.
	 */
	public final void setZoomLevel(int level) {
		this.previewView.maxScale = level;
	}
}
