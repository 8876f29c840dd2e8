/*
 * Lets the page tests drive pages by what they show instead of by view ids: find walks the view
 * tree, and tap climbs from the match to something clickable. The intent helpers all read the same
 * per-page queue of started intents and remove what they read. Each started page is therefore seen
 * only once, and the order of calls matters.
 */
package com.bridetia.picture.wear;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/** What the page tests share: starting a page, finding and tapping what it shows, and what it started. */
final class Pages {
	private Pages() {
	}

	/** Builds page and takes it through create, start, resume and visible. */
	static <T extends Activity> T start(Class<T> page) {
		return Robolectric.buildActivity(page).setup().get();
	}

	/** The first text view under view (view included) whose text is text, or null. */
	static TextView find(View view, String text) {
		// Checks the view before its children, in child order, so the first match in that order
		// wins; text must not be null.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps the row, title or button that shows text (its nearest clickable view), or the back icon for null. */
	static void tap(Activity page, String text) {
		View view = text == null ? page.findViewById(3) : find(page.getWindow().getDecorView(), text);
		// The view found must be clickable itself or have a clickable ancestor.
		while (!view.isClickable()) {
			view = (View) view.getParent();
		}
		view.performClick();
	}

	/** The next page that page started, or null; intents that name no page (permission requests) are passed over. */
	static Intent started(Activity page) {
		Intent intent = shadowOf(page).getNextStartedActivity();
		// getNextStartedActivity removes each intent it returns, so skipped intents are gone for
		// later calls.
		while (intent != null && intent.getComponent() == null) {
			intent = shadowOf(page).getNextStartedActivity();
		}
		return intent;
	}

	/** The class name of the page that page started next, as {@link #started(Activity)} finds it, or null. */
	static String next(Activity page) {
		Intent intent = started(page);
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** The next page of class type that page started, passing over any other, or null. */
	static Intent started(Activity page, Class<?> type) {
		for (Intent intent = started(page); intent != null; intent = started(page)) {
			// Other pages passed on the way are consumed and will not reach a later next.
			if (intent.getComponent().getClassName().equals(type.getName())) {
				return intent;
			}
		}
		return null;
	}

	/** The highest folder of path that is missing (path itself included), or null: what a test that makes path removes. */
	static File highestMissing(String path) {
		File top = null;
		// For /sdcard/a/b with only /sdcard present, the walk ends at /sdcard and returns
		// /sdcard/a.
		for (File f = new File(path); f != null && !f.exists(); f = f.getParentFile()) {
			top = f;
		}
		return top;
	}

	/** Work on other threads answers on the main looper: idles it until done, for at most about 10 s. */
	static void waitFor(BooleanSupplier done) throws Exception {
		// Each of the 1000 rounds sleeps 10 ms, so worker threads can progress, then idles the
		// looper so it runs what they posted.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails the caller if the condition never held, so no separate assertion is needed.
		assertTrue(done.getAsBoolean());
	}
}
