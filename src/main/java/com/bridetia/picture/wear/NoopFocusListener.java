/*
 * A focus-change listener that does nothing; BaseWidget attaches it to Button views.
 */
package com.bridetia.picture.wear;

import android.view.View;

final class NoopFocusListener implements View.OnFocusChangeListener {

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
	}
}
