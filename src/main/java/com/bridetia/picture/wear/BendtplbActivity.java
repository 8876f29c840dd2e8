/*
 * Shows a picture-picking screen: a back label over a two-column grid, plus two helper widgets for
 * background work. createRootWidget builds the tree, onInitialize creates the empty path lists and
 * binds the grid adapter, and onLoad installs the scan, item-view, selection, worker, completion
 * and back handlers. loadImages walks a directory and appends matching picture paths to
 * imagePaths, recursing into subdirectories while the "扫描子目录" flag is set. The grid adapter wraps
 * selectedPaths, so the scanned list and the displayed list are two separate StringLists.
 */
package com.bridetia.picture.wear;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * 查找图片的列表界面。
 */
public class BendtplbActivity extends BaseActivity {

  /**
   * Set by each constructor to the newest instance; onLoad assigns initListener through it.
   */
  private static BendtplbActivity instance;
  public StringListAdapter imageAdapter;
  private LinearWidget contentLayout;
  private LinearWidget headerRow;
  private TextWidget backLabel;
  /**
   * loadImages fills this list, and nothing in this class ever clears it.
   */
  public StringList imagePaths;
  /**
   * imageAdapter is built over this list, so the grid shows what selectedPaths holds.
   */
  public StringList selectedPaths;
  private GridWidget imageGrid;
  private HandlerTask handlerTask;
  public AsyncWidget scanTask;
  public ProgressDialog progressDialog;

  public BendtplbActivity() {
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
      contentLayout.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
    { headerRow = new LinearWidget(this); contentLayout.addChild(headerRow);
      headerRow.getLinearLayout().setId(2);
      headerRow.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      headerRow.setOrientation2(0);
      headerRow.setGravity2(16);
      headerRow.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
    { backLabel = new TextWidget(this); headerRow.addChild(backLabel);
      backLabel.getTextView().setId(2);
      backLabel.setText2("◀ 查找图片");
      backLabel.setPadding(7);
      backLabel.setTextSize2(18);
      backLabel.setTextColor2("#FFA000FF");
      backLabel.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      backLabel.setClickable();
      backLabel.setStrikeThrough();
      backLabel.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    }
    { imageGrid = new GridWidget(this); contentLayout.addChild(imageGrid);
      imageGrid.getGridView().setId(22);
      // Two columns, so five paths fill three rows and the last row holds one item.
      imageGrid.getGridView().setNumColumns(2);
      imageGrid.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      imageGrid.enableHardwareLayer();
      imageGrid.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      }
    { handlerTask = new HandlerTask(this); contentLayout.addChild(handlerTask);
      handlerTask.getContentView().setId(12);
      handlerTask.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      handlerTask.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { scanTask = new AsyncWidget(this); contentLayout.addChild(scanTask);
      scanTask.getContentView().setId(6);
      scanTask.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      scanTask.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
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
    // The lists are created before the adapter because the adapter takes selectedPaths; calling
    // this method again replaces both lists with empty ones.
    this.imagePaths = new StringList();
  	this.selectedPaths = new StringList();
  	this.imageAdapter = new StringListAdapter(this.selectedPaths);
    imageGrid.getGridView().setAdapter(this.imageAdapter);
  }

  /**
   * 扫描目录收集图片路径，开启“扫描子目录”时递归子目录。
   */
  public final void loadImages(String path) {
  	// Each returned entry is used as a full path and passed straight to isDirectory and to the
  	// recursive call.
  	String[] arr = AppHelper.listFilePaths(path);
  	for(int i=0;i<arr.length;i++) {
  		// The flag is read again for every directory entry; while it is off, subdirectories are
  		// not entered.
  		if(AppHelper.isDirectory(arr[i]) && AppHelper.getFlag("扫描子目录")) {
  			loadImages(arr[i]);
  		}
  		else {
  			// The suffix test is case-sensitive and accepts only all-lower or all-upper spellings:
  			// "a.jpg" and "a.JPG" are added, but "a.Jpg" is not.
  			if((arr[i].endsWith(".jpg") || arr[i].endsWith(".png") || arr[i].endsWith(".jpeg") || arr[i].endsWith(".heic") || arr[i].endsWith(".gif") || arr[i].endsWith(".PNG") || arr[i].endsWith(".JPG") || arr[i].endsWith(".JPEG") || arr[i].endsWith(".HEIC") || arr[i].endsWith(".GIF"))) {
			// Paths are appended without a duplicate check, so scanning the same folder twice
			// lists each match twice.
			this.imagePaths.add(arr[i]);
  			}
  		}
  	}
  }

  @Override
  public final void onLoad() {
    // Must run after onInitialize, because the next line dereferences imageAdapter.
    instance.initListener = new BendtplbScanAction(this);
    imageAdapter.provider = new BendtplbItemViewFactory(this);
    imageGrid.itemSelectListener = new PickListener(this);
    scanTask.worker = new OpenGalleryAction(this);
    scanTask.completeListener = new FilterDoneListener(this);
    backLabel.clickListener =new FinishListener(this);
	}
}
