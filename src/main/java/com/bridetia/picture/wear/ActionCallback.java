/*
 * A callback that carries no data, for code that only needs to know something finished.
 */
package com.bridetia.picture.wear;

/**
 * Called with no arguments when an action ends.
 */
public interface ActionCallback {
	void onAction();
}
