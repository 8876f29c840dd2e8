package com.bridetia.picture.wear;

import android.media.MediaPlayer;

/**
 * Receives buffering percentages from the media player and ignores them.
 */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {

	@Override
	public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
	}
}
