/*
 * Builds the launcher page on the titled frame from PageRows, then wires it in onLoad: each row,
 * the title and the back icon get a callback object that holds this activity and reaches back into
 * its page fields. The page objects are made once with the activity and reused every time one is
 * opened. The version fetch answers through MainVersionCheckCallback.
 */
package com.bridetia.picture.wear;

import android.Manifest;
import android.widget.FrameLayout;

/**
 * The launcher: rows for the picture folders, the watch-face album, more places and settings.
 * Its start checks run in this order: preferences opened (onInitialize), storage permission
 * asked, the privacy page opened until agreed, the version check (onLoad).
 */
public class MainActivity extends BaseActivity {

  /**
   * Where the version reply is fetched while the preference 更新地址 is unset: the local stand-in
   * that stubs/update-server/serve.py serves.
   */
  static final String DEFAULT_UPDATE_URL = "http://127.0.0.1:8080/version.json";

  private LinearWidget contentLayout;
  private ImageWidget backIcon;
  private TextWidget titleText;
  private ScrollWidget rowList;
  private LinearWidget listContainer;
  private LinearWidget galleryRow;
  private LinearWidget picturesRow;
  private LinearWidget downloadRow;
  private LinearWidget storageRow;
  private LinearWidget watchFaceRow;
  private LinearWidget morePlacesRow;
  private LinearWidget settingsRow;
  /**
   * Shared with the callbacks: MainOpenGengdwzAction opens gengdwzPage, MainOpenShezxAction opens
   * shezxPage, and onLoad itself opens fuwtkPage.
   */
  public BaseActivity gengdwzPage = new GengdwzActivity();
  public BaseActivity shezxPage = new ShezxActivity();
  public BaseActivity chakbpdtPage = new ChakbpdtActivity();
  public BaseActivity chakbddtPage = new ChakbddtActivity();
  public BaseActivity wutptsPage = new WutptsActivity();
  public BaseActivity quesqxtsPage = new QuesqxtsActivity();
  public BaseActivity jiancgxPage = new JiancgxActivity();
  public BaseActivity fuwtkPage = new FuwtkActivity();
  /**
   * Reads the version reply; MainVersionCheckCallback keeps its verison in latestVersion.
   */
  public JsonReply versionReply = new JsonReply();
  /**
   * Stays null until the version callback sets it.
   */
  public String latestVersion;

  @Override
  public final BaseWidget createRootWidget() {
    // These three are made here because createTitledPage places them in the title bar, and onLoad
    // later gives the title and the back icon their click actions.
    contentLayout = new LinearWidget(this);
    backIcon = new ImageWidget(this);
    titleText = new TextWidget(this);
    AbsoluteWidget rootWidget = PageRows.createTitledPage(this, contentLayout, backIcon, titleText, "Lumora");
    { rowList = new ScrollWidget(this); contentLayout.addChild(rowList);
      rowList.getScrollView().setId(5);
      // MATCH_PARENT is -1, the same value PageRows passes as a literal; in the column under the
      // 32-high title bar the list takes the rest of the height.
      rowList.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      rowList.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
    { listContainer = new LinearWidget(this); rowList.addChild(listContainer);
      listContainer.getLinearLayout().setId(6);
      listContainer.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      // Orientation 1 stacks the rows, so the order of the addRow calls below is their order from
      // top to bottom, 资料库 first and 设置 last.
      listContainer.setOrientation2(1);
      listContainer.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      // Each row is kept in a field because its click action is attached only later, in onLoad.
      galleryRow = PageRows.addRow(this, listContainer, "file_image_box_512x512.png", "资料库");
      picturesRow = PageRows.addRow(this, listContainer, "file_image_box_512x512.png", "Pictures");
      downloadRow = PageRows.addRow(this, listContainer, "file_image_box_512x512.png", "Download");
      storageRow = PageRows.addRow(this, listContainer, "layers_48x48.png", "全部存储");
      watchFaceRow = PageRows.addRow(this, listContainer, "watch_48x48.png", "表盘相册");
      morePlacesRow = PageRows.addRow(this, listContainer, "menu_48x48.png", "更多位置");
      settingsRow = PageRows.addRow(this, listContainer, "lightbulb_48x48.png", "设置");
      }
    }
    return rootWidget;
  }

  @Override
  public final void onInitialize() {
    super.onInitialize();
    // First of the start checks: every page reads its settings through these preferences.
    AppHelper.initPrefs(this, "1001");
    // Needs rowList, so createRootWidget must have built the tree before this runs.
    rowList.requestFocus();
  }

  @Override
  public final void onLoad() {
    // Every action object holds this activity and reads the page fields when clicked, not when it
    // is made.
    galleryRow.clickListener = new ScanGalleryAction(this);
    picturesRow.clickListener = new ScanPicturesAction(this);
    downloadRow.clickListener = new ScanDownloadAction(this);
    storageRow.clickListener = new ScanSubfoldersAction(this);
    watchFaceRow.clickListener = new MainOpenChakbpdtAction(this);
    morePlacesRow.clickListener = new MainOpenGengdwzAction(this);
    settingsRow.clickListener = new MainOpenShezxAction(this);
    // The title text and the back icon both leave the app.
    titleText.clickListener = new MainExitAction(this);
    backIcon.clickListener = new MainBackExitAction(this);
    // A refusal finishes this page and opens quesqxtsPage.
    permissionListener = new MainPermissionCallback(this);
    requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    // The privacy page opens on every start until PrivacyAgreeListener has stored its flag.
    if (!AppHelper.getFlag("HankMi隐私保护")) {
      startActivityOf(fuwtkPage);
    }
    // The fetch starts without waiting for the permission answer or for the privacy page to close.
    ImageDownloader.fetchText(AppHelper.getPrefString("更新地址", DEFAULT_UPDATE_URL), new MainVersionCheckCallback(this));
  }
}
