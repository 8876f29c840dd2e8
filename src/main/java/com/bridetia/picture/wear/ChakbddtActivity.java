/*
 * Runs the main single-picture viewer: a page counter bar, a hidden seek bar, a zoomable preview
 * holding the picture and a dialog widget, a background path task and a hidden list.
 * createRootWidget builds the tree. onInitialize keeps the screen on, creates imagePaths, and
 * turns on pinch, double-tap and pan zoom, with the zoom level read from the "缩放倍数" preference (3
 * by default). onLoad wires the gesture, key, resume, seek, dialog and task handlers, each
 * constructed with this activity so they share its public fields. loadImages gathers picture paths
 * into imagePaths.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * 默认相看方式界面，单张图片浏览。
 *
 */
public class ChakbddtActivity extends BaseActivity {

  /**
   * Public and static, set by each constructor to the newest viewer; onInitialize and onLoad call
   * through it.
   */
  public static ChakbddtActivity instance;
  private LinearWidget contentLayout;
  public ListHost imageList;
  public ImageWidget previewImage;
  public SeekBarWidget seekBar;
  public TextWidget pageText;
  /**
   * These initializers run on every construction, so each viewer also builds a BenddtcdActivity,
   * which in turn builds its own move and delete screens.
   */
  public BaseActivity menuActivity = new BenddtcdActivity();
  public BaseActivity pickActivity = new BendtplbActivity();
  public BaseActivity albumActivity = new XuanzxcActivity();
  /**
   * currentIndex, lastDirection and tapCount all start at 0; the viewer's listeners change them.
   */
  public int currentIndex = 0;
  /**
   * Stays null until onInitialize creates it, and loadImages appends to it.
   */
  public StringList imagePaths;
  public BaseActivity guideActivity = new XuexcmssActivity();
  public BaseActivity fallbackActivity = new WutptsActivity();
  public int lastDirection = 0;
  public int tapCount = 0;
  public ProgressWidget progressWidget;
  private LinearWidget previewLayout;
  public PreviewPanel previewPanel;
  private DialogWidget confirmDialog;
  public AsyncWidget pathTask;
  public String title;

  public ChakbddtActivity() {
    instance = this;
  }

  @Override
  public final BaseWidget createRootWidget() {
    AbsoluteWidget rootWidget;
    rootWidget = new AbsoluteWidget(this);
    rootWidget.setBackgroundColor("#000000");
    rootWidget.onPrimaryEvent(175);
    rootWidget.onSecondaryEvent(190);
    { contentLayout = new LinearWidget(this); rootWidget.addChild(contentLayout);
      contentLayout.getLinearLayout().setId(1);
      contentLayout.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      contentLayout.setOrientation2(1);
      contentLayout.setGravity2(17);
      contentLayout.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
    { progressWidget = new ProgressWidget(this); contentLayout.addChild(progressWidget);
      progressWidget.getProgressBar().setId(14);
      progressWidget.setVisible(false);
      progressWidget.onPrimaryEvent(50);
      progressWidget.setColor("#FFA000FF");
      progressWidget.onSecondaryEvent(50);
      }
    { pageText = new TextWidget(this); contentLayout.addChild(pageText);
      pageText.getTextView().setId(16);
      pageText.setPaddingTop(7);
      pageText.setPaddingBottom(7);
      // Starts as "1/1", and nothing in this class rewrites it.
      pageText.setText2("1/1");
      pageText.setPaddingRight(15);
      pageText.setBackgroundColor("#333333");
      pageText.setTextSize2(19);
      pageText.setTextColor2("#FFFFFF");
      pageText.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      pageText.setDrawableFromAsset("menu_48x48.png");
      pageText.setPaddingLeft(15);
      pageText.setClickable();
      // Both tap and long press are enabled; onLoad binds them to FinishAndLaunchListener and
      // ToggleControlsListener.
      pageText.setLongClickEnabled(true);
      pageText.setMaxLinesOne();
      pageText.setRippleEnabled(true);
      pageText.setGravity2(17);
      pageText.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { seekBar = new SeekBarWidget(this); contentLayout.addChild(seekBar);
      seekBar.getSeekBar().setId(17);
      seekBar.setPadding(5);
      // Starts hidden; its value and stop handlers are attached in onLoad.
      seekBar.setVisible(false);
      seekBar.setBackgroundColor("#333333");
      seekBar.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      seekBar.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { previewPanel = new PreviewPanel(this); contentLayout.addChild(previewPanel);
      previewPanel.previewView.setId(7);
      previewPanel.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      previewPanel.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
    { previewLayout = new LinearWidget(this); previewPanel.addChild(previewLayout);
      previewLayout.getLinearLayout().setId(11);
      previewLayout.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      previewLayout.setOrientation2(1);
      previewLayout.setGravity2(1);
      previewLayout.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
    { previewImage = new ImageWidget(this); previewLayout.addChild(previewImage);
      previewImage.getImageView().setId(15);
      previewImage.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      previewImage.setClickable();
      // Touch gestures go to PictureNavListener, and long press goes to OpenBenddtcdListener; both
      // are set in onLoad.
      previewImage.enableTouchGesture();
      previewImage.setLongClickEnabled(true);
      previewImage.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      }
    { confirmDialog = new DialogWidget(this); previewLayout.addChild(confirmDialog);
      confirmDialog.getContentView().setId(18);
      confirmDialog.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      confirmDialog.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    }
    }
    { pathTask = new AsyncWidget(this); contentLayout.addChild(pathTask);
      pathTask.getContentView().setId(10);
      pathTask.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      pathTask.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { imageList = new ListHost(this); contentLayout.addChild(imageList);
      imageList.getListView().setId(13);
      // Kept in the tree but hidden from the start.
      imageList.setVisible(false);
      imageList.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      imageList.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    }
    return rootWidget;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onInitialize() {
    super.onInitialize();
    // Goes through the static instance, which is the most recently constructed viewer.
    instance.keepScreenOn();
    imagePaths = new StringList();
    previewPanel.enablePinchZoom();
    previewPanel.enableDoubleTapZoom();
    previewPanel.enablePan();
    // Reads the saved "缩放倍数" integer and falls back to 3 when it is unset; FangdbsszActivity
    // displays the same key.
    previewPanel.setZoomLevel(AppHelper.getIntWithDefault("缩放倍数",3));
  }

  /**
   * 扫描目录收集图片路径，开启“扫描子目录”时递归子目录。
   */
  public final void loadImages(String path) {
    String[] arr = AppHelper.listFilePaths(path);
    for(int i=0;i<arr.length;i++) {
      // Subdirectories are entered only while "扫描子目录" is set, and the flag is checked for each
      // entry.
      if(AppHelper.isDirectory(arr[i]) && AppHelper.getFlag("扫描子目录")) {
        loadImages(arr[i]);
      }
      else {
        // The test is case-sensitive: "x.gif" and "x.GIF" pass, but "x.Gif" does not.
        if((arr[i].endsWith(".jpg") || arr[i].endsWith(".png") || arr[i].endsWith(".jpeg") || arr[i].endsWith(".heic") || arr[i].endsWith(".gif") || arr[i].endsWith(".PNG") || arr[i].endsWith(".JPG") || arr[i].endsWith(".JPEG") || arr[i].endsWith(".HEIC") || arr[i].endsWith(".GIF"))) {
          // Appended without a duplicate check, so a repeated scan doubles the entries.
          this.imagePaths.add(arr[i]);
        }
      }
    }
  }

  @Override
  public final void onLoad() {
    // Widget fields are dereferenced here, so createRootWidget must have run first.
    previewImage.gestureListener = new PictureNavListener(this);
    previewImage.longClickListener = new OpenBenddtcdListener(this);
    instance.initListener = new AlbumReloadListener(this);
    seekBar.valueListener = new PageIndicatorListener(this);
    seekBar.stopListener = new SeekBarStopListener(this);
    pageText.clickListener = new FinishAndLaunchListener(this);
    pageText.longClickListener = new ToggleControlsListener(this);
    instance.keyListener = new KeyDownListener(this);
    instance.resumeListener = new ResumeHandler(this);
    confirmDialog.confirmListener = new ReloadAction(this);
    // PathLoader runs as the worker, and ListLoadCallback handles its completion.
    pathTask.worker = new PathLoader(this);
    pathTask.completeListener = new ListLoadCallback(this);
	}
}
