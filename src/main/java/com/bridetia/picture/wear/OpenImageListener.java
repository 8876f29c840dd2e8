package com.bridetia.picture.wear;

final class OpenImageListener implements OnLongClickCallback {
	private ChakbddtActivity activity;

	OpenImageListener(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onLongClick() {
		// Resets the streak, just as key 4 does before opening the same activity.
		activity.tapCount = 0;
		activity.startActivityWithParam(activity.editActivity, activity.title);
	}
}
