/*
 * Its own rows live in items, which the ArrayAdapter reads, so every change to items is followed
 * by notifyDataSetChanged to redraw. Reads (getItem, getCount) ask whatever adapter the ListView
 * holds now, while writes (setItems, addItem, clear) touch only items, so after setAdapter the
 * writes no longer show. Taps and long presses go through ListItemClickRelay, and scroll state
 * through ListScrollListener.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A ListView that shows its own strings until setAdapter puts another adapter in their place. A tap
 * reports its position to positionListener, a long press to indexListener.
 */
public class ListHost extends BaseWidget {
	public PositionListener positionListener;
	public IndexListener indexListener;
	/**
	 * Kept by ListScrollListener: true while the list is idle.
	 */
	public boolean idle;
	private ArrayAdapter adapter;
	private List<String> items = new ArrayList<String>();

	public ListHost(Context context) {
		super(context);
		ListView listView = this.getListView();
		// simple_list_item_1 shows each string in a single text row; the adapter is given the
		// items list itself, so later additions to items reach it.
		this.adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, this.items);
		listView.setAdapter(this.adapter);
		// Two relay instances, one for each event type; both read the listener fields only when
		// the event comes.
		listView.setOnItemClickListener(new ListItemClickRelay(this));
		listView.setOnItemLongClickListener(new ListItemClickRelay(this));
		listView.setOnScrollListener(new ListScrollListener(this, listView));
	}

	@Override
	public View createView() {
		return new ListView(context);
	}

	public final ListView getListView() {
		return (ListView) super.getContentView();
	}

	/**
	 * Adds the comma-separated entries of "{a,b,c}".
	 */
	public final void setItems(String entries) {
		// The first and last characters are dropped without being checked: "{a,b,c}" adds a, b and
		// c after the rows already there, and "{}" adds one empty row, since splitting "" yields
		// one empty string.
		String inner = entries.substring(1, entries.length() - 1);
		this.items.addAll(Arrays.asList(inner.split(",")));
		this.adapter.notifyDataSetChanged();
	}

	public final void addItem(String item) {
		this.items.add(item);
		this.adapter.notifyDataSetChanged();
	}

	public final String getItem(int position) {
		return (String) this.getListView().getAdapter().getItem(position);
	}

	public final void clear() {
		this.items.clear();
		this.adapter.notifyDataSetChanged();
	}

	/**
	 * The number of rows of the adapter shown now.
	 */
	public final int getCount() {
		return this.getListView().getAdapter().getCount();
	}

	/**
	 * items keeps its rows, but they are no longer shown; getItem and getCount follow the new
	 * adapter from now on.
	 */
	public final void setAdapter(ListAdapter listAdapter) {
		this.getListView().setAdapter(listAdapter);
	}

	/**
	 * Builds the visible rows anew, after their data changed.
	 */
	public final void refreshView() {
		// Redraws the rows already on screen without asking the adapter for a new count, so use
		// notifyDataSetChanged when rows are added or removed.
		this.getListView().invalidateViews();
	}

	public final void setListBackground(String colorName) {
		// Color.parseColor throws IllegalArgumentException on text it cannot read, for example
		// "#12".
		this.getListView().setBackgroundColor(Color.parseColor(colorName));
	}
}
