package com.bridetia.picture.wear;

final class ToggleControlsListener implements OnLongClickCallback {
	private ChakbddtActivity activity;

	ToggleControlsListener(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onLongClick() {
		// Each long press flips progressWidget to the opposite state reported by g().
		if (!activity.progressWidget.g()) {
			activity.progressWidget.b(true);
		}
		else {
			activity.progressWidget.b(false);
		}
	}
}
