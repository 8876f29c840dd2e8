package com.bridetia.picture.wear;

/**
 * Receives the bytes fetched from name, on the main thread.
 */
public interface BytesCallback {
	void onBytesLoaded(String name, byte[] bytes);
}
