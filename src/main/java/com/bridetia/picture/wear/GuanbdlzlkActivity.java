/*
 * Builds a titled confirm page with a notice and a rounded button. The button runs
 * IsolateGalleryFinishAction, while the title and back icon have their own listener.
 */
package com.bridetia.picture.wear;

import android.widget.FrameLayout;

/**
 * Confirms turning the separate gallery off; QiehsbActivity opens it while the switch is on.
 */
public class GuanbdlzlkActivity extends BaseActivity {

  private LinearWidget contentLayout;
  private ImageWidget backIcon;
  private TextWidget titleText;
  private TextWidget noticeText;
  private ButtonWidget confirmButton;

  @Override
  public final BaseWidget createRootWidget() {
    contentLayout = new LinearWidget(this);
    backIcon = new ImageWidget(this);
    titleText = new TextWidget(this);
    AbsoluteWidget rootWidget = PageRows.createTitledPage(this, contentLayout, backIcon, titleText, "独立资料库");
    { noticeText = new TextWidget(this); contentLayout.addChild(noticeText);
      noticeText.getTextView().setId(5);
      noticeText.setPadding(7);
      noticeText.setText2("关闭后，资料库中的图片会出现在系统相册中。确定关闭吗？");
      noticeText.setTextColor2("#FFFFFF");
      // The primary and secondary events set width and height: full width, and a height that fits
      // the wrapped text.
      noticeText.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      noticeText.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { confirmButton = new ButtonWidget(this); contentLayout.addChild(confirmButton);
      confirmButton.getButton().setId(6);
      confirmButton.setText("关闭");
      confirmButton.setBackgroundColor("#333333");
      // The text is white on a dark fill; the ripple colours set in onInitialize are separate from
      // these.
      confirmButton.setTextColor("#FFFFFF");
      confirmButton.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      // Long press is turned off on this button.
      confirmButton.setLongClickEnabled(false);
      confirmButton.setCornerRadius(15);
      confirmButton.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    return rootWidget;
  }

  /**
   * Runs after createRootWidget has made the button and before onLoad gives it a listener, so the
   * ripple is applied once the view exists.
   */
  @Override
  public final void onInitialize() {
    super.onInitialize();
    // Radius 15 matches setCornerRadius(15) on the button.
    AppHelper.applyRippleRoundRect(confirmButton, 15.0F, "#222222", "#ffffff");
  }

  @Override
  public final void onLoad() {
    confirmButton.clickListener = new IsolateGalleryFinishAction(this);
    // Only one leaving listener exists here, so the title and the back icon share it.
    titleText.clickListener = new FinishGuanbdlzlkListener(this);
    backIcon.clickListener = new FinishGuanbdlzlkListener(this);
  }
}
