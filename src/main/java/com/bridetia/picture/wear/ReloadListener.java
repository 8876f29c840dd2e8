/*
 * Takes no arguments; the receiver learns only that loading has finished.
 */
package com.bridetia.picture.wear;

/**
 * Called once the page has been built and loaded.
 */
public interface ReloadListener {
	void onReload();
}
