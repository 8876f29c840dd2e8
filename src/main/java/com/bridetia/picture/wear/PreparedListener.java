/*
 * Starts the shared AppHelper.mediaPlayer once preparation finishes.
 */
package com.bridetia.picture.wear;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		AppHelper.mediaPlayer.start();
	}
}
