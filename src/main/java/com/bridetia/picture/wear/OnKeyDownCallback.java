/*
 * KeyDownListener implements it to match each code against the stored device key.
 */
package com.bridetia.picture.wear;

/**
 * Receives the code of each key pressed on the page.
 */
public interface OnKeyDownCallback {
	void onKeyDown(int keyCode);
}
