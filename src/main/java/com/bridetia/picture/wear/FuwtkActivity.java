/*
 * Shows a scrollable privacy notice: an icon, a title, body text and a confirm button stacked in a
 * centered column inside a scroll container. createRootWidget builds the tree, onInitialize gives
 * the button a rounded ripple style and focuses the scroll container, and onLoad attaches
 * PrivacyAgreeListener to the button. The screen holds no data beyond its widgets.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * 隐私条款同意功能界面。
 *
 */
public class FuwtkActivity extends BaseActivity {

  private LinearWidget contentLayout;
  private TextWidget titleView;
  private TextWidget bodyText;
  private ButtonWidget confirmButton;
  private ScrollWidget headerView;
  private LinearWidget rowLayout;
  private ImageWidget privacyIcon;

  @Override
  public final BaseWidget createRootWidget() {
    AbsoluteWidget rootWidget;
    rootWidget = new AbsoluteWidget(this);
    rootWidget.setBackgroundColor("#000000");
    rootWidget.onPrimaryEvent(175);
    // The other screens pass 190 here, but this root gets -1, the value of Android's MATCH_PARENT
    // layout constant.
    rootWidget.onSecondaryEvent(-1);
    { contentLayout = new LinearWidget(this); rootWidget.addChild(contentLayout);
      contentLayout.getLinearLayout().setId(1);
      contentLayout.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      contentLayout.setOrientation2(1);
      contentLayout.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
    { headerView = new ScrollWidget(this); contentLayout.addChild(headerView);
      headerView.getScrollView().setId(3);
      headerView.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      headerView.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
    { rowLayout = new LinearWidget(this); headerView.addChild(rowLayout);
      rowLayout.getLinearLayout().setId(4);
      rowLayout.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      rowLayout.setOrientation2(1);
      rowLayout.setGravity2(1);
      rowLayout.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
    { privacyIcon = new ImageWidget(this); rowLayout.addChild(privacyIcon);
      privacyIcon.getImageView().setId(8);
      privacyIcon.onQuaternaryEvent(25);
      privacyIcon.onSenaryEvent(7);
      privacyIcon.loadImage("ic_privacy.png");
      privacyIcon.onPrimaryEvent(50);
      privacyIcon.onSecondaryEvent(50);
      }
    { titleView = new TextWidget(this); rowLayout.addChild(titleView);
      titleView.getTextView().setId(5);
      titleView.onSenaryEvent(14);
      titleView.setText2("抬腕隐私");
      titleView.setTextSize2(23);
      titleView.setTextColor2("#FFFFFF");
      titleView.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      titleView.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { bodyText = new TextWidget(this); rowLayout.addChild(bodyText);
      bodyText.getTextView().setId(9);
      bodyText.onSenaryEvent(14);
      bodyText.setText2("Lumora应用保障用户的信息安全和隐私。请放心，我们不会与抬腕云端服务或其它任何第三方共享你的隐私数据。");
      bodyText.setTextSize2(18);
      bodyText.setTextColor2("#FFFFFF");
      bodyText.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      bodyText.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { confirmButton = new ButtonWidget(this); rowLayout.addChild(confirmButton);
      confirmButton.getButton().setId(6);
      confirmButton.onSenaryEvent(25);
      confirmButton.setText("确定");
      confirmButton.setBackgroundColor("#333333");
      confirmButton.setTextSize(19);
      confirmButton.setTextColor("#FFFFFF");
      confirmButton.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      // Long press is turned off, so the click handler set in onLoad is the only one on this
      // button.
      confirmButton.setLongClickEnabled(false);
      confirmButton.setBold();
      confirmButton.setCornerRadius(15);
      confirmButton.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    }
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
    // Uses radius 15.0F to match setCornerRadius(15) and needs confirmButton from
    // createRootWidget.
    AppHelper.applyRippleRoundRect(confirmButton, 15.0F, "#222222", "#ffffff");
    // Focus goes to the scroll container rather than to the button.
    headerView.requestFocus();
  }

  @Override
  public final void onLoad() {
    // Attached only after the widget tree exists, and built with this activity.
    confirmButton.clickListener = new PrivacyAgreeListener(this);
	}
}
