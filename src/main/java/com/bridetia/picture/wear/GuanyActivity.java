/*
 * Builds a centred, titled page with the app's name, its version and a donate row, and wires the
 * row to open the donate page.
 */
package com.bridetia.picture.wear;

import android.widget.FrameLayout;

/**
 * About: the app's name and version, and a row to the donate page.
 */
public class GuanyActivity extends BaseActivity {

  private LinearWidget contentLayout;
  private ImageWidget backIcon;
  private TextWidget titleText;
  private TextWidget nameText;
  private TextWidget versionText;
  private LinearWidget donateRow;
  /**
   * Only this instance's class matters, because GuanyOpenDasckAction starts it with
   * startActivityOf.
   */
  public BaseActivity dasckPage = new DasckActivity();

  @Override
  public final BaseWidget createRootWidget() {
    contentLayout = new LinearWidget(this);
    backIcon = new ImageWidget(this);
    titleText = new TextWidget(this);
    AbsoluteWidget rootWidget = PageRows.createTitledPage(this, contentLayout, backIcon, titleText, "关于");
    // Gravity 1 is Gravity.CENTER_HORIZONTAL, so the name and version sit in the middle of the
    // column.
    contentLayout.setGravity2(1);
    { nameText = new TextWidget(this); contentLayout.addChild(nameText);
      nameText.getTextView().setId(5);
      nameText.setText2("Lumora");
      nameText.setTextSize2(23);
      nameText.setTextColor2("#FFFFFF");
      // Both size events wrap the content, so the centring moves the text itself.
      nameText.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      nameText.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    { versionText = new TextWidget(this); contentLayout.addChild(versionText);
      versionText.getTextView().setId(6);
      // The version the update checks compare the reply's verison with.
      versionText.setText2("22.8.26");
      // #FF979797 is opaque grey, so the version reads as secondary under the white name.
      versionText.setTextColor2("#FF979797");
      versionText.onPrimaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      versionText.onSecondaryEvent(FrameLayout.LayoutParams.WRAP_CONTENT);
      }
    donateRow = PageRows.addRow(this, contentLayout, "information_48x48.png", "打赏");
    return rootWidget;
  }

  @Override
  public final void onLoad() {
    // The row, title and back icon are wired here, once createRootWidget has set their fields.
    donateRow.clickListener = new GuanyOpenDasckAction(this);
    titleText.clickListener = new FinishGuanyAction(this);
    backIcon.clickListener = new CloseGuanyAction(this);
  }
}
