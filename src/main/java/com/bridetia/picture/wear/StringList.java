/*
 * Wraps an ArrayList in insertion order; it keeps duplicates and nulls, and get throws
 * IndexOutOfBoundsException for an index outside 0 to size() - 1.
 */
package com.bridetia.picture.wear;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of strings, such as picture or album paths.
 */
public final class StringList {
	private List<String> items = new ArrayList<String>();

	public final void add(String item) {
		this.items.add(item);
	}

	public final String get(int index) {
		return this.items.get(index);
	}

	public final int size() {
		return this.items.size();
	}

	public final void clear() {
		this.items.clear();
	}

	public final boolean isEmpty() {
		return this.items.isEmpty();
	}
}
