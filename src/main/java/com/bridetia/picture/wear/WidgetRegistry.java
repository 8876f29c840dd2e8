/*
 * Keeps a row's widgets by name in a LinkedHashMap. Adding a name again swaps in the new widget
 * but keeps the name's first place.
 */
package com.bridetia.picture.wear;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Widgets of one list row by name, in the order they were added. The first one is the row.
 */
public final class WidgetRegistry {
	private Map<String, BaseWidget> widgets = new LinkedHashMap<String, BaseWidget>();

	public final void addWidget(String name, BaseWidget widget) {
		this.widgets.put(name, widget);
	}

	public final BaseWidget getWidget(String name) {
		return this.widgets.get(name);
	}

	final BaseWidget getRowWidget() {
		// Throws NoSuchElementException when nothing was added.
		return this.widgets.values().iterator().next();
	}
}
