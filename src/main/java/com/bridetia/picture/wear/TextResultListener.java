/*
 * Single-method callback that takes the loaded text as a string.
 */
package com.bridetia.picture.wear;

/**
 * Receives the text fetched from a URL, "" on failure, on the main thread.
 */
public interface TextResultListener {
	void onTextLoaded(String result);
}
