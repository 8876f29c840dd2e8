/*
 * On click this only shows a toast saying the developer has not finished this integration yet.
 */
package com.bridetia.picture.wear;

final class ShowDeveloperNotReadyListener implements OnClickCallback {
	private GengdwzActivity activity;
	
	ShowDeveloperNotReadyListener(GengdwzActivity act) {
		this.activity = act;
	}
	
	@Override
	public final void onClick() {
		this.activity.showToast("开发者暂未完成接入");
		// 处理点击事件
	}
}
