/*
 * Builds a plain TextView as its content view. Every setter reaches it through getTextView, which
 * casts getContentView back to TextView, and makes one call on it. The unnumbered names only
 * delegate to the numbered ones, so both give the same result. A subclass's createView must return
 * a TextView, or that cast fails with ClassCastException.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;

/**
 * Wraps a TextView. ButtonWidget and EditWidget build on it with a Button and an EditText.
 */
public class TextWidget extends BaseWidget {

	public TextWidget(Context context) {
		super(context);
	}

	@Override
	public View createView() {
		return new TextView(context);
	}

	public final TextView getTextView() {
		return (TextView) super.getContentView();
	}

	public final void setText2(String text) {
		this.getTextView().setText(text);
	}

	/**
	 * The size is in sp.
	 */
	public final void setTextSize2(int size) {
		this.getTextView().setTextSize(size);
	}

	/**
	 * Takes "#RRGGBB" or "#AARRGGBB". Color.parseColor throws IllegalArgumentException for
	 * anything else.
	 */
	public final void setTextColor2(String colorName) {
		this.getTextView().setTextColor(Color.parseColor(colorName));
	}

	/**
	 * setText, setTextSize, setTextColor and setBold are the names ButtonWidget, EditWidget and
	 * the picture list pages' TextLabel are called with.
	 */
	public final void setText(String text) {
		this.setText2(text);
	}

	public final void setTextSize(int size) {
		this.setTextSize2(size);
	}

	public final void setTextColor(String colorName) {
		this.setTextColor2(colorName);
	}

	public final void setBold() {
		// Replaces whatever typeface was set before.
		this.getTextView().setTypeface(Typeface.DEFAULT_BOLD);
	}

	public final void setStrikeThrough() {
		TextView textView = this.getTextView();
		// ORs the flag into the current flags, so anti-aliasing and the other paint flags stay
		// set, and a second call changes nothing.
		textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}

	public final void setMaxLinesOne() {
		this.getTextView().setMaxLines(1);
	}

	public final void setMinLinesOne() {
		this.getTextView().setMinLines(1);
	}

	public final void setSingleLine() {
		this.getTextView().setSingleLine(true);
	}

	public final void setEllipsizeEnd() {
		this.getTextView().setEllipsize(TextUtils.TruncateAt.END);
	}

	/**
	 * Shows the asset image left of the text at its own size. An unreadable asset is only
	 * logged, and the current drawable stays.
	 */
	public final void setDrawableFromAsset(String path) {
		try {
			InputStream stream = this.context.getAssets().open(path);
			Drawable drawable = Drawable.createFromStream(stream, path);
			stream.close();
			// Intrinsic bounds give the image its own width and height. The top, right and bottom
			// drawables are set to none.
			this.getTextView().setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
