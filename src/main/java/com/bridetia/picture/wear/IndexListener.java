/*
 * A callback that receives an integer; SeekBarWidget sends its current progress through it.
 */
package com.bridetia.picture.wear;

public interface IndexListener {
	void onIndexChanged(int index);
}
