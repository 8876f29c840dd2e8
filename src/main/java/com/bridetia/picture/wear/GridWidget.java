/*
 * A widget whose view is a GridView filled from a list through an ArrayAdapter; it reports taps to
 * itemSelectListener and tracks whether the grid is idle.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public final class GridWidget extends BaseWidget {
	/**
	 * Starts false, and GridScrollListener sets it from scroll-state changes, so it stays false
	 * until the grid first reports SCROLL_STATE_IDLE.
	 */
	boolean idle;
	public PositionListener itemSelectListener;
	private ArrayAdapter adapter;
	/**
	 * The adapter holds this same list and shows each element's toString in a simple_list_item_1
	 * row, so notifyDataSetChanged is needed after the list changes.
	 */
	private List items;

	public GridWidget(Context context) {
		super(context);
		this.idle = false;
		GridView gridView = (GridView) super.getContentView();
		List items = new ArrayList();
		this.items = items;
		ArrayAdapter arrayAdapter = new ArrayAdapter(context,
				android.R.layout.simple_list_item_1, this.items);
		this.adapter = arrayAdapter;
		gridView.setAdapter(this.adapter);
		gridView.setOnItemClickListener(new GridItemClickListener(this));
		gridView.setOnItemLongClickListener(new GridItemLongClickListener());
		gridView.setOnScrollListener(new GridScrollListener(this, gridView));
		// Item children never take focus, so taps still reach
		// the item click listener.
		gridView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
	}

	@Override
	public final View createView() {
		return new GridView(context);
	}

	public final GridView getGridView() {
		return (GridView) super.getContentView();
	}
}
