/*
 * Runs the viewer for watch-face and background pictures, using the main viewer's layout without
 * the seek bar and dialog: a page counter, a zoomable preview, a background path task and a hidden
 * list. onInitialize keeps the screen on, creates imagePaths, and sets the zoom gestures with the
 * "缩放倍数" level (3 by default). onLoad gives gesture handlers to both the picture and the counter,
 * and also sets the long-press, init, resume, worker and completion handlers, each built with this
 * activity. loadImages recurses with no preference check.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * 表盘画面以及背景画面相看界面，单张图片浏览。
 *
 */
public class ChakbpdtActivity extends BaseActivity {

  /**
   * Set by each constructor to the newest instance; onInitialize and onLoad reach the viewer
   * through it.
   */
  public static ChakbpdtActivity instance;
  public ListHost imageList;
  private LinearWidget contentLayout;
  public ImageWidget previewImage;
  public TextWidget pageText;
  /**
   * Through these initializers, constructing this viewer also constructs a BiaopdtcdActivity, a
   * XuexcmssActivity and a WutptsActivity.
   */
  public BaseActivity menuActivity = new BiaopdtcdActivity();
  /**
   * Starts at 0, and nothing in this class changes it afterwards.
   */
  public int currentIndex = 0;
  public StringList imagePaths;
  public BaseActivity guideActivity = new XuexcmssActivity();
  public BaseActivity fallbackActivity = new WutptsActivity();
  public ProgressWidget progressWidget;
  private LinearWidget previewLayout;
  public PreviewPanel previewPanel;
  public AsyncWidget pathTask;
  public String title;

  public ChakbpdtActivity() {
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
      // Starts as "1/1", and this class never rewrites it.
      pageText.setText2("1/1");
      pageText.setBackgroundColor("#333333");
      pageText.setTextSize2(19);
      pageText.setTextColor2("#FFFFFF");
      pageText.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      pageText.setClickable();
      // The counter accepts touch gestures, which onLoad routes to PageNavListenerCopy alongside
      // the picture's own PageNavListener.
      pageText.enableTouchGesture();
      pageText.setMaxLinesOne();
      pageText.setGravity2(17);
      pageText.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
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
      previewImage.enableTouchGesture();
      previewImage.setLongClickEnabled(true);
      previewImage.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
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
    // Uses the same "缩放倍数" key and default of 3 as the main viewer.
    previewPanel.setZoomLevel(AppHelper.getIntWithDefault("缩放倍数",3));
  }

  /**
   * 递归扫描目录，收集 .jpg 与 .png 图片路径。
   */
  public final void loadImages(String path) {
    String[] arr = AppHelper.listFilePaths(path);
    for(int i=0;i<arr.length;i++) {
      // Every subdirectory is entered with no flag check and no depth limit, so a deep tree means
      // deep recursion.
      if(AppHelper.isDirectory(arr[i])) {
        loadImages(arr[i]);
      }
      else {
        // Only lower-case suffixes match: "a.jpg" is kept, while "a.JPG", ".jpeg" and ".gif" files
        // are skipped.
        if(arr[i].endsWith(".jpg") || arr[i].endsWith(".png")) {
          // Appended without a duplicate check, so scanning the same folder twice lists each path
          // twice.
          this.imagePaths.add(arr[i]);
        }
      }
    }
  }

  @Override
  public final void onLoad() {
    // Widget fields are dereferenced here, so createRootWidget must have run first.
    previewImage.gestureListener = new PageNavListener(this);
    previewImage.longClickListener = new OpenBiaopdtcdListener(this);
    instance.initListener = new ResetListListener(this);
    pathTask.worker = new CompatPathSetter(this);
    pathTask.completeListener = new PictureListLoader(this);
    pageText.gestureListener = new PageNavListenerCopy(this);
    instance.resumeListener = new RestartWindowListener(this);
	}
}
