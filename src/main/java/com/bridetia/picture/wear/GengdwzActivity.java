/*
 * Builds a titled page with three icon rows from the shared PageRows helpers. onLoad then wires
 * each row, the title and the back icon.
 */
package com.bridetia.picture.wear;

/**
 * More places to view pictures from: the wrist-bilibili image folder, the camera folder and QQ,
 * whose row only tells that it is not ready.
 */
public class GengdwzActivity extends BaseActivity {

  private LinearWidget contentLayout;
  private ImageWidget backIcon;
  private TextWidget titleText;
  private LinearWidget bilibiliRow;
  private LinearWidget cameraRow;
  private LinearWidget qqRow;
  /**
   * These instances only name the pages to start, because startActivityOf uses just their class.
   */
  public BaseActivity chakbddtPage = new ChakbddtActivity();
  public BaseActivity wutptsPage = new WutptsActivity();

  @Override
  public final BaseWidget createRootWidget() {
    // The three parts are made here and passed in, so PageRows lays them out while this page keeps
    // references to them for onLoad.
    contentLayout = new LinearWidget(this);
    backIcon = new ImageWidget(this);
    titleText = new TextWidget(this);
    AbsoluteWidget rootWidget = PageRows.createTitledPage(this, contentLayout, backIcon, titleText, "更多位置");
    bilibiliRow = PageRows.addRow(this, contentLayout, "file_image_box_512x512.png", "腕上哔哩");
    cameraRow = PageRows.addRow(this, contentLayout, "file_image_box_512x512.png", "相机");
    qqRow = PageRows.addRow(this, contentLayout, "file_image_box_512x512.png", "QQ");
    return rootWidget;
  }

  @Override
  public final void onLoad() {
    // Listeners are set in onLoad, after createRootWidget has filled the row fields; any earlier,
    // those fields would still be null.
    bilibiliRow.clickListener = new ScanBilibiliFolderListener(this);
    cameraRow.clickListener = new ScanDcimFolderListener(this);
    qqRow.clickListener = new ShowDeveloperNotReadyListener(this);
    titleText.clickListener = new FinishGengdwzListener(this);
    backIcon.clickListener = new CloseGengdwzListener(this);
  }
}
