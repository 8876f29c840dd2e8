/*
 * GestureListener reports gesture codes 0 to 9 through this callback.
 */
package com.bridetia.picture.wear;

public interface OnGestureCallback {
	void onGesture(int gesture);
}
