/*
 * Consumes every long press on a grid item by returning true, and does nothing else.
 */
package com.bridetia.picture.wear;

import android.view.View;
import android.widget.AdapterView;

final class GridItemLongClickListener implements AdapterView.OnItemLongClickListener {

	@Override
	public final boolean onItemLongClick(AdapterView adapterView, View view, int pos, long id) {
		return true;
	}
}
