/*
 * Stores each string result as the page's title, replacing the previous one; nothing on screen
 * changes here.
 */
package com.bridetia.picture.wear;

final class NameListener implements StringListener {
	private BiaopdtcdActivity activity;

	NameListener(final BiaopdtcdActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onStringResult(String result) {
		this.activity.title = result;
	}
}
