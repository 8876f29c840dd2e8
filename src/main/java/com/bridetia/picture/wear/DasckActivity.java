/*
 * Shows a fixed screen with a title, a QR picture loaded from "qr_alipay.png", and a done button,
 * all centered in a vertical column. onInitialize restyles the button with
 * AppHelper.applyRippleRoundRect, and onLoad gives it FinishDasckListener. The screen keeps no
 * state beyond its widget fields.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * 支付宝扫码界面，显示二维码。
 *
 */
public class DasckActivity extends BaseActivity {

  private LinearWidget contentLayout;
  private TextWidget doneButton;
  private TextWidget titleView;
  private ImageWidget qrImageView;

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
    { titleView = new TextWidget(this); contentLayout.addChild(titleView);
      titleView.getTextView().setId(2);
      titleView.setText2("支付宝扫码");
      titleView.setTextSize2(15);
      titleView.setTextColor2("#FFFFFF");
      titleView.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      titleView.setGravity2(17);
      titleView.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { qrImageView = new ImageWidget(this); contentLayout.addChild(qrImageView);
      qrImageView.getImageView().setId(3);
      qrImageView.onQuaternaryEvent(7);
      qrImageView.onSenaryEvent(7);
      // The picture is loaded by file name through loadImage, with no fallback if it fails.
      qrImageView.loadImage("qr_alipay.png");
      qrImageView.onPrimaryEvent(120);
      qrImageView.onSecondaryEvent(120);
      }
    { doneButton = new TextWidget(this); contentLayout.addChild(doneButton);
      doneButton.getTextView().setId(4);
      // The spaces around the label widen the button beyond its padding.
      doneButton.setText2("  完成  ");
      doneButton.setPadding(5);
      doneButton.setBackgroundColor("#333333");
      doneButton.setTextColor2("#FFFFFF");
      doneButton.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      doneButton.setClickable();
      // This radius of 15 matches the 15.0F passed to applyRippleRoundRect in onInitialize.
      doneButton.setCornerRadius(15);
      doneButton.setGravity2(17);
      doneButton.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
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
    // Receives doneButton built in createRootWidget, with radius 15.0F and two colors, so it must
    // run after the tree exists.
    AppHelper.applyRippleRoundRect(doneButton, 15.0F, "#222222", "#FFFFFF");
  }

  @Override
  public final void onLoad() {
    // The only handler on this screen, built with this activity.
    doneButton.clickListener = new FinishDasckListener(this);
	}
}
