/*
 * Each list implements it; for example, BendtplbItemViewFactory builds a thumbnail cell.
 */
package com.bridetia.picture.wear;

/**
 * Builds the row shown at position; the row is the first widget put in the registry.
 */
public interface ItemProvider {
	WidgetRegistry getWidgetAt(int position);
}
