/*
 * createTitledPage calls createRoot, then nests the caller's own column, back icon and title
 * widgets into it, so the caller keeps references to fill and wire later; addRow appends one row
 * to any container and returns it. Sizes use -1 and -2, the values of MATCH_PARENT and
 * WRAP_CONTENT, and gravities 16 and 17 are Gravity.CENTER_VERTICAL and Gravity.CENTER. The ids
 * set here repeat on every page and every row (each row's icon is 13 and its label 11), so callers
 * keep the returned widgets instead of looking them up by id.
 */
package com.bridetia.picture.wear;

/**
 * The page frame with its title bar, and the rounded rows that ShezxActivity builds by hand, for
 * the pages that share them: MainActivity, GengdwzActivity, JiancgxActivity, GuanyActivity,
 * GuanbdlzlkActivity and (the root alone) HuoqxcbpProActivity.
 */
final class PageRows {

  /**
   * Builds the page root of the pages written on it, 175 by 190 and black, holding contentLayout as a
   * full-size column that starts with a bar 32 high: the back icon, then the struck-through title.
   * Both are made clickable; the page gives them their listeners in onLoad.
   */
  static AbsoluteWidget createTitledPage(BaseActivity page, LinearWidget contentLayout, ImageWidget backIcon, TextWidget titleText, String title) {
    AbsoluteWidget rootWidget = createRoot(page);
    rootWidget.addChild(contentLayout);
    contentLayout.getLinearLayout().setId(1);
    contentLayout.onPrimaryEvent(-1);
    contentLayout.setOrientation2(1);
    contentLayout.onSecondaryEvent(-1);
    // The bar is 32 high with 13 of padding on each side; in the 190-high root that leaves 158 for
    // whatever the caller adds to the column under it.
    LinearWidget titleBar = new LinearWidget(page); contentLayout.addChild(titleBar);
    titleBar.getLinearLayout().setId(2);
    titleBar.setPaddingRight(13);
    titleBar.onPrimaryEvent(-1);
    titleBar.setPaddingLeft(13);
    titleBar.setOrientation2(0);
    titleBar.setGravity2(16);
    titleBar.onSecondaryEvent(32);
    titleBar.addChild(backIcon);
    backIcon.getImageView().setId(3);
    backIcon.loadImage("ic_back.png");
    backIcon.onPrimaryEvent(20);
    backIcon.setClickable();
    backIcon.onSecondaryEvent(20);
    titleBar.addChild(titleText);
    titleText.getTextView().setId(4);
    // The title's width wraps its text while its height fills the 32 bar, and gravity 17 centres
    // the text within it.
    titleText.setText2(title);
    titleText.setTextSize2(19);
    titleText.setTextColor2("#FFA000FF");
    titleText.onPrimaryEvent(-2);
    titleText.onTertiaryEvent(2);
    titleText.setClickable();
    titleText.setStrikeThrough();
    titleText.setGravity2(17);
    titleText.onSecondaryEvent(-1);
    return rootWidget;
  }

  /**
   * The black page root, 175 by 190, of the pages written on it.
   */
  static AbsoluteWidget createRoot(BaseActivity page) {
    AbsoluteWidget rootWidget = new AbsoluteWidget(page);
    rootWidget.setBackgroundColor("#000000");
    rootWidget.onPrimaryEvent(175);
    rootWidget.onSecondaryEvent(190);
    return rootWidget;
  }

  /**
   * Adds a clickable row of an icon and a one-line label, with the rounded ripple of
   * ShezxActivity's rows, and returns it for its listener.
   */
  static LinearWidget addRow(BaseActivity page, ContainerWidget parent, String icon, String label) {
    LinearWidget row = new LinearWidget(page); parent.addChild(row);
    row.getLinearLayout().setId(8);
    // The height wraps, so the 30-high icon with its margin, or a taller label, sets the row's
    // height.
    row.onQuaternaryEvent(5);
    row.setBackgroundColor("#222222");
    row.onPrimaryEvent(-1);
    row.setClickable();
    row.setOrientation2(0);
    row.setCornerRadius(15);
    row.setGravity2(17);
    row.onSecondaryEvent(-2);
    ImageWidget rowIcon = new ImageWidget(page); row.addChild(rowIcon);
    rowIcon.getImageView().setId(13);
    rowIcon.loadImage(icon);
    rowIcon.setMargin(7);
    rowIcon.onPrimaryEvent(30);
    rowIcon.onSecondaryEvent(30);
    TextWidget rowLabel = new TextWidget(page); row.addChild(rowLabel);
    rowLabel.getTextView().setId(11);
    rowLabel.onQuaternaryEvent(5);
    rowLabel.onSenaryEvent(5);
    rowLabel.setText2(label);
    rowLabel.onQuinaryEvent(5);
    rowLabel.setTextSize2(19);
    rowLabel.setTextColor2("#FFFFFF");
    rowLabel.onPrimaryEvent(-1);
    // One line with an end ellipsis keeps long folder names to a single row height.
    rowLabel.setSingleLine();
    rowLabel.setMaxLinesOne();
    rowLabel.setMinLinesOne();
    rowLabel.setEllipsizeEnd();
    rowLabel.setGravity2(16);
    rowLabel.onSecondaryEvent(-2);
    // Radius 15 matches setCornerRadius(15) above, as on ShezxActivity's rows.
    AppHelper.applyRippleRoundRect(row, 15, "#222222", "#ffffff");
    return row;
  }
}
