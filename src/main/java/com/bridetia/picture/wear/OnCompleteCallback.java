/*
 * BackgroundTask calls this on the main thread after the background work finishes.
 */
package com.bridetia.picture.wear;

public interface OnCompleteCallback {
	void onComplete();
}
