package com.bridetia.picture.wear;

import android.media.MediaPlayer;

/**
 * Releases the media player once playback completes, so that player cannot be used again.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {
		mediaPlayer.release();
	}
}
