/*
 * Pairs a work step with a completion callback and runs them through one BackgroundTask on
 * AsyncTask's shared thread pool.
 */
package com.bridetia.picture.wear;

import android.content.Context;

public final class AsyncWidget extends BaseComponent {
	public BackgroundWork worker;
	public OnCompleteCallback completeListener;
	private BackgroundTask task = new BackgroundTask(this);

	public AsyncWidget() {
		super();
	}

	public AsyncWidget(Context context) {
		super(context);
	}

	public final void execute() {
		// The pool lets several widgets' tasks run at once, and AsyncTask allows only one execute
		// per task instance.
		this.task.executeOnExecutor(BackgroundTask.THREAD_POOL_EXECUTOR);
	}
}
