/*
 * Runs an AsyncWidget's work: doInBackground calls worker.execute on a pool thread, then
 * onPostExecute calls completeListener on the main thread.
 */
package com.bridetia.picture.wear;

import android.os.AsyncTask;

final class BackgroundTask extends AsyncTask {
	private AsyncWidget owner;

	public BackgroundTask(AsyncWidget owner) {
		super();
		this.owner = owner;
	}

	@Override
	protected final Object doInBackground(Object... objects) {
		if (this.owner.worker != null) {
			this.owner.worker.execute();
		}

		// The worker's return value is dropped, so onPostExecute always receives null.
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		if (this.owner.completeListener != null) {
			this.owner.completeListener.onComplete();
		}

	}

	@Override
	protected final void onProgressUpdate(Object... values) {
		super.onProgressUpdate(values);
	}
}
