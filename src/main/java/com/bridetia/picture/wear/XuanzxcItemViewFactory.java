/*
 * Builds a fresh widget tree for one list row on every call: an outer linear layout holds a black
 * panel, which holds a rounded inner layout with a visible title text and a hidden second text.
 * Each widget is registered by name in a new WidgetRegistry, fetched back by that name to set its
 * content, and the registry is returned as the row.
 */
package com.bridetia.picture.wear;

final class XuanzxcItemViewFactory implements ItemProvider {
    private XuanzxcActivity activity;
    
    XuanzxcItemViewFactory(XuanzxcActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final WidgetRegistry getWidgetAt(int position) {
        WidgetRegistry registry = new WidgetRegistry();
        
        // 创建UI组件
        LinearWidget layout = new LinearWidget(this.activity);
        registry.addWidget("线性布局", layout);
        // The fixed ids 1 to 5 are repeated in every row, so an id marks a widget's role inside a
        // row, not which row it is.
        layout.getLinearLayout().setId(1);
        layout.setWidth(-1);
        layout.setHeight(-2);
        
        PanelView itemPanel = new PanelView(this.activity);
        registry.addWidget("卡片1", itemPanel);
        layout.addChild(itemPanel);
        itemPanel.getContentView2().setId(2);
        itemPanel.setBackgroundColor("#000000");
        itemPanel.setWidth(-1);
        itemPanel.setHeight(-1);
        
        LinearWidget contentLayout = new LinearWidget(this.activity);
        registry.addWidget("线性布局1", contentLayout);
        itemPanel.addChild(contentLayout);
        contentLayout.getLinearLayout().setId(3);
        contentLayout.setMarginLeft(10);
        contentLayout.setMarginTop(5);
        contentLayout.setMarginRight(10);
        contentLayout.setMarginBottom(5);
        // This colour and the corner radius of 15 match the ripple applied below, so the ripple
        // draws over the same rounded shape.
        contentLayout.setBackgroundColor("#222222");
        contentLayout.setWidth(-1);
        contentLayout.setPadding(5);
        contentLayout.setOrientation2(1);
        contentLayout.setCornerRadius(15);
        contentLayout.setHeight(-1);
        
        TextWidget titleWidget = new TextWidget(this.activity);
        registry.addWidget("文本框1", titleWidget);
        contentLayout.addChild(titleWidget);
        titleWidget.getTextView().setId(4);
        // Placeholder text; it is replaced with the row's name before the registry is returned.
        titleWidget.setText2("文本框1");
        titleWidget.setTextSize2(19);
        titleWidget.setTextColor2("#FFFFFF");
        titleWidget.setWidth(-1);
        titleWidget.setMaxLinesOne();
        titleWidget.setEllipsizeEnd();
        titleWidget.setGravity2(19);
        titleWidget.setHeight(-2);
        
        TextWidget pathWidget = new TextWidget(this.activity);
        registry.addWidget("文本框2", pathWidget);
        contentLayout.addChild(pathWidget);
        pathWidget.getTextView().setId(5);
        pathWidget.setMarginTop(10);
        pathWidget.setText2("文本框2");
        // The second text is created hidden and gets the same string as the title below.
        pathWidget.setVisible(false);
        pathWidget.setWidth(-1);
        pathWidget.setPadding(10);
        pathWidget.setMaxLinesOne();
        pathWidget.setEllipsizeEnd();
        pathWidget.setHeight(-2);
        
        // 获取组件引用
        TextWidget titleText = (TextWidget) registry.getWidget("文本框1");
        TextWidget pathText = (TextWidget) registry.getWidget("文本框2");
        LinearWidget container = (LinearWidget) registry.getWidget("线性布局1");
        
        // 应用波纹效果
        AppHelper.applyRippleRoundRect(container, 15.0F, "#222222", "#FFFFFF");
        
        // 设置文本内容
        titleText.setText2(this.activity.selectedPaths.get(position));
        pathText.setText2(this.activity.selectedPaths.get(position));
        
        return registry;
    }
}
