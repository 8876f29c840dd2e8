package com.bridetia.picture.wear;

import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

/**
 * Copies the grid's scroll state into owner.idle. Going by the code, that flag is true
 * only while the grid is idle and false while it scrolls or flings.
 */
final class GridScrollListener implements AbsListView.OnScrollListener {
	private GridWidget owner;
	private GridView gridView;

	GridScrollListener(GridWidget owner, GridView gridView) {
		this.owner = owner;
		this.gridView = gridView;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
	                           int visibleItemCount, int totalItemCount) {
		// Only looked at while the grid is idle
		if (this.owner.idle) {
			if (firstVisibleItem == 0) {
				View firstVisibleItemView = this.gridView.getChildAt(0);
				if (firstVisibleItemView != null) {
					firstVisibleItemView.getTop();
				}
			} else if (firstVisibleItem + visibleItemCount == totalItemCount) {
				View childAt = this.gridView.getChildAt(gridView
						.getChildCount()
						- 1);
				if (childAt != null) {
					childAt.getBottom();
					this.gridView.getHeight();
				}
			}

			if (firstVisibleItem >= this.gridView.getLastVisiblePosition()) {
				this.gridView.getLastVisiblePosition();
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		// Unknown states count as movement and clear the flag.
		switch (scrollState) {
			case SCROLL_STATE_IDLE:
				this.owner.idle = true;
				break;
			case SCROLL_STATE_FLING:
			case SCROLL_STATE_TOUCH_SCROLL:
			default:
				this.owner.idle = false;
		}

	}
}
