/*
 * Only inherits BaseComponent's hidden placeholder view and its ignored size events.
 */
package com.bridetia.picture.wear;

import android.content.Context;

/**
 * A component without a view, like AsyncWidget. Pages only add it and size it.
 */
public final class HandlerTask extends BaseComponent {

	public HandlerTask(Context context) {
		super(context);
	}
}
