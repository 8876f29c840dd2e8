/*
 * Builds a full-screen vertical scroll page with a purple title, a body text and a picture, all
 * centred in one column. onInitialize then moves focus to the scroller.
 */
package com.bridetia.picture.wear;

import android.widget.FrameLayout;

/**
 * How to get the album watch face Pro: a title, a text and a picture. Nothing on it is clickable.
 */
public class HuoqxcbpProActivity extends BaseActivity {

  private ScrollWidget contentScroll;
  private LinearWidget contentLayout;
  private TextWidget titleView;
  private TextWidget bodyText;
  private ImageWidget watchImage;

  @Override
  public final BaseWidget createRootWidget() {
    // Unlike the titled pages, this one uses createRoot with no title row, so its heading is a
    // text inside the scroll.
    AbsoluteWidget rootWidget = PageRows.createRoot(this);
    { contentScroll = new ScrollWidget(this); rootWidget.addChild(contentScroll);
      contentScroll.getScrollView().setId(1);
      // The scroller fills the screen in both directions, and its one child is the column.
      contentScroll.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      contentScroll.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
    { contentLayout = new LinearWidget(this); contentScroll.addChild(contentLayout);
      contentLayout.getLinearLayout().setId(2);
      contentLayout.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      // Orientation 1 is LinearLayout.VERTICAL and gravity 1 is Gravity.CENTER_HORIZONTAL, so the
      // children stack and sit in the middle.
      contentLayout.setOrientation2(1);
      contentLayout.setGravity2(1);
      // The column wraps its height, so the scroll view can scroll once the content is taller than
      // the screen.
      contentLayout.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
    { titleView = new TextWidget(this); contentLayout.addChild(titleView);
      titleView.getTextView().setId(3);
      titleView.setText2("获取相册表盘Pro");
      titleView.setTextSize2(16);
      titleView.setTextColor2("#FFA000FF");
      titleView.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      titleView.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { bodyText = new TextWidget(this); contentLayout.addChild(bodyText);
      bodyText.getTextView().setId(4);
      bodyText.setPadding(7);
      bodyText.setText2("在手机的应用市场搜索“相册表盘Pro”下载，随后ADB安装到手表，再在表盘列表中选用。");
      bodyText.setTextSize2(15);
      bodyText.setTextColor2("#FFFFFF");
      bodyText.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      bodyText.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { watchImage = new ImageWidget(this); contentLayout.addChild(watchImage);
      watchImage.getImageView().setId(5);
      watchImage.loadImage("watch_512x512.png");
      // The picture's width and height are both set to 80 through the two size events.
      watchImage.onPrimaryEvent(80);
      watchImage.onSecondaryEvent(80);
      }
    }
    }
    return rootWidget;
  }

  @Override
  public final void onInitialize() {
    super.onInitialize();
    // Focus goes to the scroller so that key events reach it first.
    contentScroll.requestFocus();
  }
}
