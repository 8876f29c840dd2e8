/*
 * Supplies a Button as the view of a text widget. Because createView is final, every subclass,
 * ButtonView included, keeps a Button.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * Wraps a Button. BaseWidget's constructor wires its click, long-click and touch handling.
 */
public class ButtonWidget extends TextWidget {

	public ButtonWidget(Context context) {
		super(context);
	}

	@Override
	public final View createView() {
		return new Button(context);
	}

	public final Button getButton() {
		return (Button) super.getTextView();
	}
}
