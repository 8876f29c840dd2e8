/*
 * Adapts a StringList for a ListView. The count and the items are read straight from the list on
 * each call, and a row's id is simply its position.
 */
package com.bridetia.picture.wear;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * One row per string of the list. provider builds each row anew, so it must be set before the list
 * is shown.
 */
public final class StringListAdapter extends BaseAdapter {
	public ItemProvider provider;
	private StringList items;

	public StringListAdapter(StringList items) {
		this.items = items;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored. The row is the content view of the first widget in the registry
		// that provider returns for this position.
		return this.provider.getWidgetAt(position).getRowWidget().getContentView();
	}
}
