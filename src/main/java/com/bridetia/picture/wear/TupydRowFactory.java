/*
 * Builds one album row for the list at a given position. A LinearWidget root holds a black
 * PanelView, which holds a padded, rounded #222222 LinearWidget with two TextWidgets. Each widget
 * is registered by name in a fresh WidgetRegistry, and that registry is returned to the caller.
 * Both text widgets receive the album name at the position, but only the first is visible.
 */
package com.bridetia.picture.wear;

/** 相册列表的行布局：圆角卡片中显示相册名 */
final class TupydRowFactory implements ItemProvider {
    private TupydActivity activity;

    TupydRowFactory(TupydActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WidgetRegistry getWidgetAt(int position) {
        TupydActivity activity = this.activity;
        // A new registry and new widgets are made on every call, so no widget is shared between
        // rows.
        WidgetRegistry registry = new WidgetRegistry();
        LinearWidget linearWidget = new LinearWidget(activity);
        registry.addWidget("线性布局", linearWidget);
        // Ids 1 to 5 are fixed, so every row repeats the same ids within its own view tree.
        linearWidget.getLinearLayout().setId(1);
        linearWidget.onPrimaryEvent(-1);
        linearWidget.onSecondaryEvent(-2);
        PanelView panelView = new PanelView(activity);
        registry.addWidget("卡片1", panelView);
        linearWidget.addChild(panelView);
        panelView.getContentView2().setId(2);
        panelView.setBackgroundColor("#000000");
        panelView.onPrimaryEvent(-1);
        panelView.onSecondaryEvent(-1);
        LinearWidget linearWidget2 = new LinearWidget(activity);
        registry.addWidget("线性布局1", linearWidget2);
        panelView.addChild(linearWidget2);
        linearWidget2.getLinearLayout().setId(3);
        linearWidget2.setPaddingTop(10);
        linearWidget2.onQuaternaryEvent(5);
        linearWidget2.setPaddingBottom(10);
        linearWidget2.setPaddingRight(5);
        // The inner layout's background color and corner radius 15 match the ripple applied below.
        linearWidget2.setBackgroundColor("#222222");
        linearWidget2.onPrimaryEvent(-1);
        linearWidget2.setPaddingLeft(5);
        linearWidget2.setOrientation2(1);
        linearWidget2.setCornerRadius(15);
        linearWidget2.onSecondaryEvent(-1);
        TextWidget textWidget = new TextWidget(activity);
        registry.addWidget("文本框1", textWidget);
        linearWidget2.addChild(textWidget);
        textWidget.getTextView().setId(4);
        // This text is overwritten with the album name at the end of the method.
        textWidget.setText2("文本框1");
        textWidget.setTextSize2(19);
        textWidget.setTextColor2("#FFFFFF");
        textWidget.onPrimaryEvent(-1);
        // A single line with an end ellipsis keeps long album names from growing the row.
        textWidget.setMaxLinesOne();
        textWidget.setEllipsizeEnd();
        textWidget.setGravity2(19);
        textWidget.onSecondaryEvent(-2);
        TextWidget textWidget2 = new TextWidget(activity);
        registry.addWidget("文本框2", textWidget2);
        linearWidget2.addChild(textWidget2);
        textWidget2.getTextView().setId(5);
        textWidget2.onQuaternaryEvent(10);
        textWidget2.setText2("文本框2");
        // The second text box stays hidden, so only the first one shows the name, even though both
        // are set.
        textWidget2.setVisible(false);
        textWidget2.onPrimaryEvent(-1);
        textWidget2.setPaddingLeft(10);
        textWidget2.setMaxLinesOne();
        textWidget2.setEllipsizeEnd();
        textWidget2.onSecondaryEvent(-2);
        // These lookups return the widgets registered above, because the registry was created in
        // this call.
        TextWidget textWidget3 = (TextWidget) registry.getWidget("文本框1");
        TextWidget textWidget4 = (TextWidget) registry.getWidget("文本框2");
        // The ripple uses the same 15 radius and #222222 as the layout's background, with #FFFFFF
        // as its second color.
        AppHelper.applyRippleRoundRect((LinearWidget) registry.getWidget("线性布局1"), 15.0f, "#222222", "#FFFFFF");
        // position must be a valid index into imagePaths, which TupydLoadListAction fills.
        textWidget3.setText2(this.activity.imagePaths.get(position));
        textWidget4.setText2(this.activity.imagePaths.get(position));
        return registry;
    }
}
