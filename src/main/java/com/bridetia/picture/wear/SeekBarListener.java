/*
 * Relays SeekBar events to the owning SeekBarWidget's listeners and skips any listener that is
 * null.
 */
package com.bridetia.picture.wear;

import android.widget.SeekBar;

final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	private SeekBarWidget owner;

	SeekBarListener(SeekBarWidget owner) {
		this.owner = owner;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (this.owner.valueListener != null) {
			// Fires for both user drags and programmatic changes, because fromUser is not checked.
			this.owner.valueListener.onIndexChanged(seekBar.getProgress());
		}

	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		if (this.owner.stopListener != null) {
			this.owner.stopListener.onAction();
		}

	}
}
