/*
 * A unit of work that BackgroundTask runs off the main thread; its result is discarded.
 */
package com.bridetia.picture.wear;

public interface BackgroundWork {
	Object execute();
}
