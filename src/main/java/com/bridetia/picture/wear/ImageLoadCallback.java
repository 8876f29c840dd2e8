package com.bridetia.picture.wear;

final class ImageLoadCallback implements BytesCallback {
	private ImageWidget imageWidget;

	ImageLoadCallback(ImageWidget imageWidget) {
		this.imageWidget = imageWidget;
	}

	@Override
	public final void onBytesLoaded(String url, byte[] imageBytes) {
		// The url is ignored. Only the bytes reach the widget.
		this.imageWidget.setImageBytes(imageBytes);
	}
}
