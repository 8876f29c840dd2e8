/*
 * Wraps an ImageView: it fills the view from a web address, a file path or an app asset, and maps
 * small integer codes to scale types.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

public final class ImageWidget extends BaseWidget {
	/**
	 * Codes 0 to 6 map to scale types; for any other code, get returns null.
	 */
	private static SparseArray scaleTypes = new SparseArray();

	static {
		scaleTypes.put(0, ImageView.ScaleType.CENTER);
		scaleTypes.put(1, ImageView.ScaleType.CENTER_CROP);
		scaleTypes.put(2, ImageView.ScaleType.CENTER_INSIDE);
		scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
		scaleTypes.put(4, ImageView.ScaleType.FIT_END);
		scaleTypes.put(5, ImageView.ScaleType.FIT_XY);
		scaleTypes.put(6, ImageView.ScaleType.MATRIX);
	}

	public ImageWidget(Context context) {
		super(context);
	}

	@Override
	public final View createView() {
		return new ImageView(context);
	}

	public final void setScaleTypeByIndex(int type) {
		((ImageView) super.getContentView())
				.setScaleType((ImageView.ScaleType) scaleTypes.get(type));
	}

	public final void loadImage(String path) {
		// The first matching prefix wins. Anything starting with http, https included, goes to
		// ImageDownloader, and ImageLoadCallback hands the bytes to setImageBytes. A leading slash
		// means an absolute file path, and decodeFile returns null for an unreadable file, which
		// clears the image.
		if (path.startsWith("http")) {
			ImageDownloader.download(path, new ImageLoadCallback(this));
		} else if (path.startsWith("/")) {
			((ImageView) super.getContentView()).setImageBitmap(BitmapFactory
					.decodeFile(path));
		} else {
			// Any other path is an asset name; an asset that fails to open is caught and only
			// printed.
			try {
				InputStream stream = this.context.getAssets().open(path);
				Drawable drawable = Drawable.createFromStream(stream, path);
				((ImageView) super.getContentView()).setImageDrawable(drawable);
				stream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * decodeByteArray returns null for bytes that are not an image, and passing null clears the
	 * view.
	 */
	public final void setImageBytes(byte[] bytes) {
		((ImageView) super.getContentView())
				.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
	}

	public final void enableAdjustBounds() {
		((ImageView) super.getContentView()).setAdjustViewBounds(true);
	}

	public final ImageView getImageView() {
		return (ImageView) super.getContentView();
	}
}
