/*
 * Callback interface; ImageDownloader.download calls it only when the read succeeded.
 */
package com.bridetia.picture.wear;

/**
 * Receives the bytes fetched from url, on the main thread.
 */
public interface BytesCallback {
	void onBytesLoaded(String url, byte[] bytes);
}
