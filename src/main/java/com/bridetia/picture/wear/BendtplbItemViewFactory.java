/*
 * Each call builds a fresh cell and registry for one grid position. It reads the path from
 * selectedPaths, the list that FilterDoneListener fills.
 */
package com.bridetia.picture.wear;

/**
 * Builds one cell of the quick-pick grid: a thumbnail of the picture at the given position.
 */
final class BendtplbItemViewFactory implements ItemProvider {
	private BendtplbActivity activity;

	BendtplbItemViewFactory(BendtplbActivity activity) {
		this.activity = activity;
	}

	@Override
	public final WidgetRegistry getWidgetAt(int position) {
		// The cell goes into the registry first, which makes it the row; the thumbnail is reached
		// only as its child.
		WidgetRegistry registry = new WidgetRegistry();
		LinearWidget cell = new LinearWidget(this.activity);
		registry.addWidget("线性布局", cell);
		// -1 and -2 are the values of Android's MATCH_PARENT and WRAP_CONTENT, so the cell spans
		// the column and grows to fit the thumbnail.
		cell.setWidth(-1);
		cell.setHeight(-2);
		cell.setPadding(3);

		ImageWidget thumbnail = new ImageWidget(this.activity);
		registry.addWidget("图片框1", thumbnail);
		cell.addChild(thumbnail);
		thumbnail.setWidth(-1);
		thumbnail.setHeight(80);
		// 1 is CENTER_CROP: the picture fills the cell whatever its shape.
		thumbnail.setScaleTypeByIndex(1);
		thumbnail.loadImage(this.activity.selectedPaths.get(position));
		return registry;
	}
}
