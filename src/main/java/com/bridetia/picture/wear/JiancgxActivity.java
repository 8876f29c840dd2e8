/*
 * Builds a titled page with a spinner above a scrolling status text, and onLoad starts the
 * background fetch of the version reply. The public fields are ones UpdateCheckCallback can reach
 * once the reply arrives.
 */
package com.bridetia.picture.wear;

import android.widget.FrameLayout;

/**
 * Update check: a spinner while the version reply is fetched from the preference 更新地址, then
 * UpdateCheckCallback's text in statusText.
 */
public class JiancgxActivity extends BaseActivity {

  private LinearWidget contentLayout;
  private ImageWidget backIcon;
  private TextWidget titleText;
  private ScrollWidget statusList;
  public ProgressWidget progressBar;
  public TextWidget statusText;
  public JsonReply versionReply = new JsonReply();
  /**
   * The address fetched; UpdateCheckCallback then keeps the reply's verison here.
   */
  public String updateUrl;

  @Override
  public final BaseWidget createRootWidget() {
    contentLayout = new LinearWidget(this);
    backIcon = new ImageWidget(this);
    titleText = new TextWidget(this);
    AbsoluteWidget rootWidget = PageRows.createTitledPage(this, contentLayout, backIcon, titleText, "检查更新");
    // Gravity 1 centres the spinner horizontally in the column.
    contentLayout.setGravity2(1);
    { progressBar = new ProgressWidget(this); contentLayout.addChild(progressBar);
      progressBar.getProgressBar().setId(5);
      // The spinner is 50 by 50, set through the width and height events.
      progressBar.onPrimaryEvent(50);
      progressBar.setColor("#FFA000FF");
      progressBar.onSecondaryEvent(50);
      }
    { statusList = new ScrollWidget(this); contentLayout.addChild(statusList);
      statusList.getScrollView().setId(6);
      statusList.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      // The scroller takes the full width and height, so long status text scrolls inside it.
      statusList.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
    { statusText = new TextWidget(this); statusList.addChild(statusText);
      statusText.getTextView().setId(7);
      statusText.setPadding(7);
      statusText.setTextSize2(15);
      statusText.setTextColor2("#FFFFFF");
      statusText.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      statusText.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    }
    return rootWidget;
  }

  @Override
  public final void onInitialize() {
    super.onInitialize();
    // As on the other scrolling pages, focus goes to the status scroller so key input reaches it.
    statusList.requestFocus();
  }

  /**
   * Reads 更新地址 again on every page creation, so a changed address applies the next time the page
   * opens. The fetch is started last, after the listeners are wired.
   */
  @Override
  public final void onLoad() {
    titleText.clickListener = new FinishJiancgxAction(this);
    backIcon.clickListener = new CloseJiancgxAction(this);
    // The same address as MainActivity's version check.
    updateUrl = AppHelper.getPrefString("更新地址", MainActivity.DEFAULT_UPDATE_URL);
    // The fetch runs off the main thread and the callback runs on the main thread, after onCreate
    // has returned. A failed fetch hands the callback an empty string.
    ImageDownloader.fetchText(updateUrl, new UpdateCheckCallback(this));
  }
}
