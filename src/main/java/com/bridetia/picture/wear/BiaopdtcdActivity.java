/*
 * Builds the options screen for a watch-face picture: a clickable title and a two-entry list
 * (remove from watch face, delete picture) on a black background. createRootWidget fills the
 * widget fields, onInitialize focuses the list, and onLoad attaches NameListener, ChoiceListener
 * and CloseListener, each built with this activity. Unlike the single-picture menu, it does no
 * preference setup and holds only a delete target.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * 表盘图片的选项菜单界面。
 */
public class BiaopdtcdActivity extends BaseActivity {

  /**
   * Overwritten by every constructor call, so onLoad reaches the most recently built instance
   * through it.
   */
  private static BiaopdtcdActivity instance;
  private LinearWidget contentLayout;
  private TextWidget optionsView;
  public String title;
  private ListHost hintView;
  /**
   * Each construction of this screen also creates a new ShancqrActivity.
   */
  public BaseActivity deleteActivity = new ShancqrActivity();

  public BiaopdtcdActivity() {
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
      // Two entries are passed in one braced, comma-separated string, and they are listed in this
      // order.
      hintView.setItems("{移出表盘,删除图片}");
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
   	// Depends on hintView having been built by createRootWidget.
   	hintView.requestFocus();
  }

  @Override
  public final void onLoad() {
  	// Handlers are set only here, after the widget fields have been assigned.
  	instance.paramListener = new NameListener(this);
  	hintView.positionListener = new ChoiceListener(this);
    optionsView.clickListener = new CloseListener(this);
  }
}
