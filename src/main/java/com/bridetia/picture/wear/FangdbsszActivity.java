/*
 * Builds the settings screen for the maximum zoom factor: a header row with a back icon and a
 * clickable label, then a centered row with a minus button, the current value and a plus button.
 * onInitialize shows the saved "缩放倍数" value, 3 when unset, as text such as "3x". onLoad attaches
 * ZoomInListener and ZoomOutListener to plus and minus, FinishFangdbsszListener to the label, and
 * CloseFangdbsszListener to the back icon. Both picture viewers read the same key to set their
 * zoom level.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * 缩放倍数设置界面。
 *
 */
public class FangdbsszActivity extends BaseActivity {

  private LinearWidget contentLayout;
  private ImageWidget backIcon;
  private TextWidget maxScaleLabel;
  private LinearWidget rowLayout;
  private LinearWidget scaleRow;
  private TextWidget minusButton;
  /**
   * The only public widget field here; it starts as "x2" and is overwritten in onInitialize.
   */
  public TextWidget scaleValueView;
  private TextWidget plusButton;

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
    { rowLayout = new LinearWidget(this); contentLayout.addChild(rowLayout);
      rowLayout.getLinearLayout().setId(2);
      rowLayout.onSenaryEvent(7);
      rowLayout.setPaddingRight(13);
      rowLayout.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      rowLayout.setPaddingLeft(13);
      rowLayout.setOrientation2(0);
      rowLayout.setGravity2(16);
      rowLayout.onSecondaryEvent(32);
    { backIcon = new ImageWidget(this); rowLayout.addChild(backIcon);
      backIcon.getImageView().setId(3);
      backIcon.loadImage("ic_back.png");
      backIcon.onPrimaryEvent(20);
      backIcon.setClickable();
      backIcon.onSecondaryEvent(20);
      }
    { maxScaleLabel = new TextWidget(this); rowLayout.addChild(maxScaleLabel);
      maxScaleLabel.getTextView().setId(4);
      maxScaleLabel.setText2("最大缩放倍数");
      maxScaleLabel.setTextSize2(19);
      maxScaleLabel.setTextColor2("#FFA000FF");
      maxScaleLabel.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      maxScaleLabel.onTertiaryEvent(2);
      maxScaleLabel.setClickable();
      maxScaleLabel.setStrikeThrough();
      maxScaleLabel.setGravity2(17);
      maxScaleLabel.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      }
    }
    { scaleRow = new LinearWidget(this); contentLayout.addChild(scaleRow);
      scaleRow.getLinearLayout().setId(5);
      scaleRow.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      scaleRow.setOrientation2(0);
      scaleRow.setGravity2(17);
      scaleRow.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
    { minusButton = new TextWidget(this); scaleRow.addChild(minusButton);
      minusButton.getTextView().setId(6);
      // Full-width minus and plus characters serve as the button labels.
      minusButton.setText2("－");
      minusButton.setTextSize2(30);
      minusButton.setTextColor2("#FFFFFF");
      minusButton.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      minusButton.setClickable();
      minusButton.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { scaleValueView = new TextWidget(this); scaleRow.addChild(scaleValueView);
      scaleValueView.getTextView().setId(7);
      scaleValueView.setPaddingTop(5);
      scaleValueView.setPaddingBottom(5);
      // This initial text puts the x first, while onInitialize writes the number first, for
      // example "3x".
      scaleValueView.setText2("x2");
      scaleValueView.setPaddingRight(5);
      scaleValueView.onQuinaryEvent(5);
      scaleValueView.setBackgroundColor("#222222");
      scaleValueView.setTextSize2(28);
      scaleValueView.setTextColor2("#FFFFFF");
      scaleValueView.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      scaleValueView.setPaddingLeft(5);
      scaleValueView.onTertiaryEvent(5);
      scaleValueView.setCornerRadius(15);
      scaleValueView.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { plusButton = new TextWidget(this); scaleRow.addChild(plusButton);
      plusButton.getTextView().setId(8);
      plusButton.setText2("＋");
      plusButton.setTextSize2(30);
      plusButton.setTextColor2("#FFFFFF");
      plusButton.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      plusButton.setClickable();
      plusButton.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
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
    // Reads the stored integer with 3 as the default, converts it with toDisplayString and appends
    // "x", so with nothing saved the view reads "3x".
    this.scaleValueView.setText2(AppHelper.toDisplayString(AppHelper.getIntWithDefault("缩放倍数",3)) + "x");
  }

  @Override
  public final void onLoad() {
    // Handlers are attached only after the widgets exist, and each is built with this activity.
    plusButton.clickListener = new ZoomInListener(this);
    minusButton.clickListener = new ZoomOutListener(this);
    maxScaleLabel.clickListener = new FinishFangdbsszListener(this);
    backIcon.clickListener = new CloseFangdbsszListener(this);
	}
}
