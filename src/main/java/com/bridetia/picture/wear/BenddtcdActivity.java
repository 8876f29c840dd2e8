/*
 * Builds the options screen for a single picture: a clickable title and a list of three actions
 * (apply as watch face, move to another album, delete) on a black background. createRootWidget
 * fills the widget fields, onInitialize sets up preferences under "1001" and focuses the list, and
 * onLoad attaches the handlers, each built with this activity. Constructing an instance also
 * creates the screens held in moveActivity and deleteActivity.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * 单张图片的选项菜单界面。
 */
public class BenddtcdActivity extends BaseActivity {

  /**
   * Every constructor call overwrites this static slot, so it points at the newest instance;
   * onInitialize and onLoad go through it rather than through this.
   */
  private static BenddtcdActivity instance;
  private LinearWidget contentLayout;
  private TextWidget optionsView;
  public String title;
  private ListHost hintView;
  public BaseActivity moveActivity;
  public BaseActivity deleteActivity = new ShancqrActivity();

  public BenddtcdActivity() {
    new XuexcmssActivity();
    this.moveActivity = new TupydActivity();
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
    { optionsView = new TextWidget(this); contentLayout.addChild(optionsView);
      optionsView.getTextView().setId(2);
      optionsView.onQuaternaryEvent(7);
      optionsView.setText2("图片选项");
      optionsView.onQuinaryEvent(3);
      optionsView.setTextSize2(19);
      optionsView.setTextColor2("#FFA000FF");
      optionsView.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      optionsView.onTertiaryEvent(3);
      optionsView.setClickable();
      optionsView.setRippleEnabled(true);
      optionsView.setStrikeThrough();
      optionsView.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { hintView = new ListHost(this); contentLayout.addChild(hintView);
      hintView.getListView().setId(3);
      hintView.onQuaternaryEvent(7);
      hintView.setPadding(3);
      hintView.setBackgroundColor("#333333");
      hintView.onPrimaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
      hintView.setCornerRadius(15);
      // All three entries are passed as one braced, comma-separated string, and they appear in
      // this order.
      hintView.setItems("{应用为表盘,移动到其它相册,删除图片}");
      hintView.onSecondaryEvent(FrameLayout.LayoutParams.MATCH_PARENT);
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
   	// Preferences are set up through the static instance with the key "1001" before the list takes
   	// focus.
   	AppHelper.initPrefs(instance, "1001");
   	// Uses hintView from createRootWidget, so the widget tree must exist before this method runs.
   	hintView.requestFocus();
  }

  @Override
  public final void onLoad() {
  	// Handlers are attached only here, after the widgets exist; each one is constructed with this
  	// activity.
  	instance.paramListener = new AppHelper(this);
  	hintView.positionListener = new SettingsDialogChoiceListener(this);
    optionsView.clickListener = new FinishBenddtcdAction(this);
  }
}
