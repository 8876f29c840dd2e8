/*
 * ListHost builds two of these, one for taps and one for long presses. Each holds the list and
 * forwards the row position to the matching listener field; a tap with no positionListener set is
 * dropped.
 */
package com.bridetia.picture.wear;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reads the list's listeners at tap time, so they can be set after the list is built.
 */
final class ListItemClickRelay implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener {
	private ListHost owner;

	ListItemClickRelay(ListHost owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (this.owner.positionListener != null) {
			this.owner.positionListener.onPositionSelected(position);
		}
	}

	/**
	 * Without a listener the long press is left to the list.
	 */
	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (this.owner.indexListener == null) {
			return false;
		}
		this.owner.indexListener.onIndexChanged(position);
		// Consuming the long press stops the list from also sending a tap for it.
		return true;
	}
}
