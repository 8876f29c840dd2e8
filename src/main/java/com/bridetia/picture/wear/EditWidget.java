/*
 * Supplies an EditText as a text widget's view; getText2 reads what the user typed as a plain
 * String.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class EditWidget extends TextWidget {

	public EditWidget(Context context) {
		super(context);
	}

	@Override
	public final View createView() {
		return new EditText(context);
	}

	public final EditText getEditText() {
		return (EditText) super.getTextView();
	}

	public final String getText2() {
		// toString returns an immutable String, so later typing does not change the returned
		// value.
		return this.getEditText().getText().toString();
	}
}
