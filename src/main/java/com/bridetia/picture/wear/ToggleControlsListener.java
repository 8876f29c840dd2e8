package com.bridetia.picture.wear;

final class ToggleControlsListener implements OnLongClickCallback {
	private ChakbddtActivity activity;

	ToggleControlsListener(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onLongClick() {
		// Each long press flips seekBar to the opposite of its visibility.
		if (!activity.seekBar.isVisible()) {
			activity.seekBar.setVisible(true);
		}
		else {
			activity.seekBar.setVisible(false);
		}
	}
}
