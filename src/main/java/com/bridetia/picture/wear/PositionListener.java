/*
 * GridItemClickListener passes a tapped grid position here, and PickListener implements it.
 */
package com.bridetia.picture.wear;

public interface PositionListener {
	void onPositionSelected(int position);
}
