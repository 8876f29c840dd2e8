/*
 * Tracks whether a list is at rest by writing its scroll state into the owner's idle flag.
 * SCROLL_STATE_IDLE sets the flag true; touch scrolling, flinging and any other state set it
 * false.
 */
package com.bridetia.picture.wear;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

final class ListScrollListener implements AbsListView.OnScrollListener {
	/**
	 * The owner's idle flag is what this listener writes, and listView is the list whose children
	 * onScroll reads.
	 */
	private ListHost owner;
	private ListView listView;

	ListScrollListener(ListHost owner, ListView listView) {
		this.owner = owner;
		this.listView = listView;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// Only looked at while the list is idle
		if (this.owner.idle) {
			if (firstVisibleItem == 0) {
				View firstVisibleItemView = this.listView.getChildAt(0);
				if (firstVisibleItemView != null) {
					firstVisibleItemView.getTop();
				}
			} else if (firstVisibleItem + visibleItemCount ==
					totalItemCount) {
				View childAt = this.listView.getChildAt(listView
						.getChildCount() - 1);
				if (childAt != null) {
					childAt.getBottom();
					this.listView.getHeight();
				}
			}

			if ((firstVisibleItem >= this.listView
					.getLastVisiblePosition())) {
				this.listView.getLastVisiblePosition();
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
			case SCROLL_STATE_IDLE:
				this.owner.idle = true;
				break;
			case SCROLL_STATE_FLING:
			case SCROLL_STATE_TOUCH_SCROLL:
			// Any state other than idle counts as moving.
			default:
				this.owner.idle = false;
				break;
		}
	}
}
