/*
 * Passes a tapped grid position to the owning GridWidget's itemSelectListener, and does nothing if
 * no listener is set.
 */
package com.bridetia.picture.wear;

import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
	private GridWidget owner;

	GridItemClickListener(GridWidget owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int pos, long id) {
		if (this.owner.itemSelectListener != null) {
			this.owner.itemSelectListener.onPositionSelected(pos);
		}

	}
}
