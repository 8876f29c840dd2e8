/*
 * Wraps one Android View and gives it setters for size, margins, padding, background, visibility
 * and input callbacks. Subclasses supply the view by overriding createView, which the constructor
 * calls; the constructor then tags the view with this widget and, for Button views, wires click,
 * long-click, touch and focus listeners that relay to the public callback fields. Size and margin
 * changes go through the layoutParams field: the width and height setters create or edit it, while
 * the margin setters act only once it holds MarginLayoutParams. Sizes, margins and padding are
 * given in dp and converted with dpToPx, with the exceptions noted below.
 */
package com.bridetia.picture.wear;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class BaseWidget extends BaseComponent {
	private Context widgetContext;
	/**
	 * One drawable shared by setBackgroundColor and setCornerRadius, so a colour and a radius set
	 * in either order end up combined on the view.
	 */
	private GradientDrawable background;
	/**
	 * The widget's own reference to the view's layout params: null until a size setter creates it
	 * or saveLayoutParams copies it from the view.
	 */
	private ViewGroup.LayoutParams layoutParams;
	public View view;
	public OnClickCallback clickListener;
	public OnLongClickCallback longClickListener;
	public OnGestureCallback gestureListener;
	/**
	 * Fed raw touches by WidgetTouchListener or WidgetTouchRelay, and reports them to
	 * GestureListener as taps, flings and scrolls.
	 */
	GestureDetector gestureDetector;
	/**
	 * Set true by the constructor for Buttons or by setClickable; while it is false,
	 * WidgetTouchRelay consumes touches.
	 */
	boolean clickable;

	public BaseWidget(Context context) {
		super(context);
		this.background = new GradientDrawable();
		this.clickable = false;
		this.widgetContext = context;
		// A subclass's createView override runs here, before the subclass constructor body, and
		// its result becomes the wrapped view.
		View createdView = this.createView();
		if (createdView != null) {
			this.view = createdView;
		}

		// The tag lets code that holds only the View get back to its widget.
		this.view.setTag(this);
		this.gestureDetector = new GestureDetector(new GestureListener(this));
		// Only Buttons are wired here; other views report input only after setClickable,
		// setLongClickEnabled or enableTouchGesture.
		if (this.view instanceof Button) {
			this.view.setOnClickListener(new WidgetClickListener(this));
			this.view.setOnLongClickListener(new WidgetLongClickListener(this));
			this.view.setOnTouchListener(new WidgetTouchListener(this));
			this.view.setOnFocusChangeListener(new NoopFocusListener());
			this.clickable = true;
		}

	}

	/**
	 * Each concrete widget overrides this to build its view.
	 */
	public View createView() {
		return null;
	}

	/**
	 * When enabled, resolves the theme's selectableItemBackground to a resource, sets its drawable
	 * as the foreground and recycles the TypedArray; when disabled, it clears the foreground.
	 */
	public final void setRippleEnabled(boolean enabled) {
		if (enabled) {
			Resources.Theme theme = this.widgetContext.getTheme();
			TypedValue value = new TypedValue();
			theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true);
			int[] attrs = {android.R.attr.selectableItemBackground};
			TypedArray array = theme.obtainStyledAttributes(value.resourceId, attrs);
			this.view.setForeground(array.getDrawable(0));
			array.recycle();
		} else {
			this.view.setForeground(null);
		}

	}

	@Override
	public final void onPrimaryEvent(int width) {
		if (width == -1) {
			if (this.layoutParams == null) {
				this.layoutParams = new ViewGroup.LayoutParams(-1, -2);
			} else {
				this.layoutParams.width = -1;
			}
		} else if (width == -2) {
			if (this.layoutParams == null) {
				this.layoutParams = new ViewGroup.LayoutParams(-2, -2);
			} else {
				this.layoutParams.width = -2;
			}
		} else if (this.layoutParams == null) {
			this.layoutParams = new ViewGroup.LayoutParams(this.dpToPx(width), -2);
		} else if (this.layoutParams instanceof AbsoluteLayout.LayoutParams) {
			this.layoutParams.width = width;
		} else {
			this.layoutParams.width = this.dpToPx(width);
		}

		// Setting the params again is what makes the view lay out with the new size.
		this.view.setLayoutParams(this.layoutParams);
	}

	public final void setVisible(boolean visible) {
		if (visible) {
			this.view.setVisibility(View.VISIBLE);
		} else {
			// GONE also removes the view's space from the layout, not just its drawing.
			this.view.setVisibility(View.GONE);
		}

	}

	@Override
	public final void onSecondaryEvent(int height) {
		if (height == -1) {
			if (this.layoutParams == null) {
				this.layoutParams = new ViewGroup.LayoutParams(-2, -1);
			} else {
				this.layoutParams.height = -1;
			}
		} else if (height == -2) {
			if (this.layoutParams == null) {
				this.layoutParams = new ViewGroup.LayoutParams(-2, -2);
			} else {
				this.layoutParams.height = -2;
			}
		} else if (this.layoutParams == null) {
			this.layoutParams = new ViewGroup.LayoutParams(-2, this.dpToPx(height));
		} else if (this.layoutParams instanceof AbsoluteLayout.LayoutParams) {
			this.layoutParams.height = height;
		} else {
			this.layoutParams.height = this.dpToPx(height);
		}

		this.view.setLayoutParams(this.layoutParams);
	}

	/**
	 * Disabling removes the listener, so longClickListener is no longer called.
	 */
	public final void setLongClickEnabled(boolean enabled) {
		this.view.setLongClickable(enabled);
		if (enabled) {
			this.view.setOnLongClickListener(new WidgetLongClickRelay(this));
		} else {
			this.view.setOnLongClickListener(null);
		}

	}

	/**
	 * Uses the same dp value on all four sides.
	 */
	public final void setPadding(int padding) {
		int left = this.dpToPx(padding);
		int top = this.dpToPx(padding);
		int right = this.dpToPx(padding);
		int bottom = this.dpToPx(padding);
		this.view.setPadding(left, top, right, bottom);
	}

	public final void setBackgroundColor(String colorName) {
		// Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
		// IllegalArgumentException for a string it does not recognise.
		int color = Color.parseColor(colorName);
		this.background.setColor(color);
		this.view.setBackgroundDrawable(this.background);
	}

	/**
	 * This and the other single-side padding setters convert one side from dp and keep the other
	 * three at their current pixel values.
	 */
	public final void setPaddingLeft(int left) {
		int paddingTop = this.view.getPaddingTop();
		int paddingRight = this.view.getPaddingRight();
		int paddingBottom = this.view.getPaddingBottom();

		int paddingLeft = this.dpToPx(left);
		this.view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	@Override
	public View getContentView() {
		return this.view;
	}

	public final void setPaddingTop(int top) {
		int paddingLeft = this.view.getPaddingLeft();
		int paddingRight = this.view.getPaddingRight();
		int paddingBottom = this.view.getPaddingBottom();

		int paddingTop = this.dpToPx(top);
		this.view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	public final void setPaddingRight(int right) {
		int paddingLeft = this.view.getPaddingLeft();
		int paddingTop = this.view.getPaddingTop();
		int paddingBottom = this.view.getPaddingBottom();
		int paddingRight = this.dpToPx(right);
		this.view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	/**
	 * INVISIBLE counts as not visible, just as GONE does.
	 */
	public final boolean isVisible() {
		return this.view.getVisibility() == View.VISIBLE;
	}

	/**
	 * Wires clicks only, not long clicks or touches; setting clickable true also stops
	 * WidgetTouchRelay from consuming touches.
	 */
	public final void setClickable() {
		this.view.setClickable(true);
		this.clickable = true;
		this.view.setOnClickListener(new WidgetClickRelay(this));
	}

	public final void setPaddingBottom(int bottom) {
		int paddingLeft = this.view.getPaddingLeft();
		int paddingTop = this.view.getPaddingTop();
		int paddingRight = this.view.getPaddingRight();
		int paddingBottom = this.dpToPx(bottom);
		this.view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	public final void enableTouchGesture() {
		// Touches go to the gesture detector; WidgetTouchRelay consumes them unless clickable is
		// true, in which case the view's own click handling still receives them.
		this.view.setOnTouchListener(new WidgetTouchRelay(this));
	}

	public final void setMargin(int margin) {
		// Does nothing unless layoutParams is MarginLayoutParams. Params built by setWidth or
		// setHeight are plain ViewGroup.LayoutParams, so saveLayoutParams must run after the view
		// is in its parent, as ContainerWidget.addChild does.
		if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams params =
					(ViewGroup.MarginLayoutParams) this.layoutParams;
			int left = this.dpToPx(margin);
			int top = this.dpToPx(margin);
			int right = this.dpToPx(margin);
			int bottom = this.dpToPx(margin);
			params.setMargins(left, top, right, bottom);
			this.view.setLayoutParams(params);
		}

	}

	/**
	 * Gives the view a hardware layer with no custom Paint.
	 */
	public final void enableHardwareLayer() {
		this.view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	@Override
	public final void onTertiaryEvent(int left) {
		if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.layoutParams;
			int leftMargin = this.dpToPx(left);
			int topMargin = params.topMargin;
			int rightMargin = params.rightMargin;
			int bottomMargin = params.bottomMargin;
			params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
			this.view.setLayoutParams(params);
		}

	}

	public final void requestFocus() {
		this.view.requestFocus();
	}

	@Override
	public final void onQuaternaryEvent(int top) {
		if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams params =
					(ViewGroup.MarginLayoutParams) this.layoutParams;
			int leftMargin = params.leftMargin;
			int topMargin = this.dpToPx(top);
			int rightMargin = params.rightMargin;
			params.setMargins(leftMargin, topMargin, rightMargin, params.bottomMargin);
			this.view.setLayoutParams(params);
		}

	}

	/**
	 * Takes the params the view currently has, usually of the parent's type once the view has been
	 * added, so the margin setters can act on them.
	 */
	public final void saveLayoutParams() {
		this.layoutParams = this.view.getLayoutParams();
	}

	@Override
	public final void onQuinaryEvent(int right) {
		if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams params =
					(ViewGroup.MarginLayoutParams) this.layoutParams;
			int leftMargin = params.leftMargin;
			int topMargin = params.topMargin;
			int rightMargin = this.dpToPx(right);
			int bottomMargin = params.bottomMargin;
			params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
			this.view.setLayoutParams(params);
		}

	}

	@Override
	public final void onSenaryEvent(int bottom) {
		if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams params =
					(ViewGroup.MarginLayoutParams) this.layoutParams;
			int leftMargin = params.leftMargin;
			int topMargin = params.topMargin;
			int rightMargin = params.rightMargin;
			int bottomMargin = this.dpToPx(bottom);
			params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
			this.view.setLayoutParams(params);
		}

	}

	/**
	 * The radius is used as given, in pixels, without dp conversion.
	 */
	public final void setCornerRadius(int radius) {
		this.background.setCornerRadius(radius);
		this.view.setBackgroundDrawable(this.background);
	}

	public final void setGravity2(int gravity) {
		// Handles TextView (including Button), LinearLayout, RelativeLayout and Spinner; for any
		// other view the call has no effect.
		if (this.view instanceof TextView) {
			((TextView) this.view).setGravity(gravity);
		} else if (this.view instanceof LinearLayout) {
			((LinearLayout) this.view).setGravity(gravity);
		} else if (this.view instanceof RelativeLayout) {
			((RelativeLayout) this.view).setGravity(gravity);
		} else if (this.view instanceof Spinner) {
			((Spinner) this.view).setGravity(gravity);
		}

	}

	/**
	 * The size and margin names that pages and item views call: each is the matching on…Event above.
	 */
	public final void setWidth(int width) {
		this.onPrimaryEvent(width);
	}

	public final void setHeight(int height) {
		this.onSecondaryEvent(height);
	}

	public final void setMarginLeft(int left) {
		this.onTertiaryEvent(left);
	}

	public final void setMarginTop(int top) {
		this.onQuaternaryEvent(top);
	}

	public final void setMarginRight(int right) {
		this.onQuinaryEvent(right);
	}

	public final void setMarginBottom(int bottom) {
		this.onSenaryEvent(bottom);
	}

	public final View getView() {
		return this.view;
	}

	/**
	 * Centres the view horizontally in a LinearLayout parent. Under any other parent it does
	 * nothing.
	 */
	public final void centerHorizontal() {
		// Reads the view's live params, not the saved layoutParams field.
		if (this.view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.view.getLayoutParams();
			params.gravity = Gravity.CENTER_HORIZONTAL;
			this.view.setLayoutParams(params);
		}

	}
}
