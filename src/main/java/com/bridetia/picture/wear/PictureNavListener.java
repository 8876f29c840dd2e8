/*
 * Turns ChakbddtActivity's gesture codes into moves through imageList. A step forward or back
 * updates currentIndex, the seek bar, the preview, title and pageText together, as
 * SeekBarStopListener does after a drag. The streak in tapCount and lastDirection is kept even
 * when a step stops at either end. Code 1 and any code above 5 change nothing, tapCount included.
 */
package com.bridetia.picture.wear;

final class PictureNavListener implements OnGestureCallback {
	private ChakbddtActivity activity;

	PictureNavListener(final ChakbddtActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onGesture(int key) {
		// Keys: 2 goes forward, 3 goes back, 0 toggles pageText, 4 opens menuActivity with the
		// title, 5 finishes.
		if (key == 2) {
			// Stops at the last image and at the first; there is no wrap-around.
			if (this.activity.currentIndex + 1 < this.activity.imageList.getCount()) {
				this.activity.currentIndex += 1;
				this.activity.seekBar.getProgressBar().setProgress(this.activity.currentIndex);
				this.activity.previewImage.loadImage(this.activity.imageList.getItem(this.activity.currentIndex));
				this.activity.title = this.activity.imageList.getItem(this.activity.currentIndex);
				// With 8 images, a step from index 2 to index 3 shows "4 / 8".
				this.activity.pageText.setText2((AppHelper.toDisplayString(activity.currentIndex + 1) + " / " + this.activity.imageList.getCount()));
			}
			// tapCount counts repeat presses in one direction (lastDirection 0 forward, 1 back).
			// It cycles 0 to 6 and then restarts, and a direction change resets it.
			if (activity.lastDirection == 0) {
				// Worked: six presses forward take tapCount from 0 to 6; the seventh finds 6 above
				// 5 and sets it back to 0.
				if (activity.tapCount <= 5) {
					activity.tapCount += 1;
				}
				else {
					activity.tapCount = 0;
				}
			}
			else {
				// The first press forward after going back only switches direction; the count
				// restarts at 0, not 1.
				activity.lastDirection = 0;
				activity.tapCount = 0;
			}
		}
		else if (key == 3) {
			// At index 0 nothing moves, though tapCount still counts the press.
			if (this.activity.currentIndex != 0) {
				this.activity.currentIndex -= 1;
				this.activity.seekBar.getProgressBar().setProgress(this.activity.currentIndex);
				this.activity.previewImage.loadImage(this.activity.imageList.getItem(this.activity.currentIndex));
				this.activity.title = this.activity.imageList.getItem(this.activity.currentIndex);
				this.activity.pageText.setText2((AppHelper.toDisplayString(activity.currentIndex + 1) + " / " + this.activity.imageList.getCount()));
			}
			if (activity.lastDirection == 1) {
				if (activity.tapCount <= 5) {
					activity.tapCount += 1;
				}
				else {
					activity.tapCount = 0;
				}
			}
			else {
				activity.lastDirection = 1;
				activity.tapCount = 0;
			}
		}
		else if (key == 0) {
			// Any key other than forward or back ends the repeat streak.
			activity.tapCount = 0;
			if (activity.pageText.isVisible()) {
				activity.pageText.setVisible(false);
			}
			else {
				activity.pageText.setVisible(true);
			}
		}
		else if (key == 4) {
			activity.tapCount = 0;
			activity.startActivityWithParam(activity.menuActivity, activity.title);
		}
		else if (key == 5) {
			activity.tapCount = 0;
			activity.finish();
		}
	}
}
