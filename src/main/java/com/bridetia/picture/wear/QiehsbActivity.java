/*
 * Builds the compatibility settings page. createRootWidget assembles a title bar and a scroll view
 * holding a status line, three device buttons, a section heading and a toggle button, and stores
 * each widget in a field. onInitialize then restyles the buttons, replaces the status text with
 * the saved device name and picks the toggle's icon from a saved boolean. It reads fields that
 * only createRootWidget fills, so it depends on that build having run, or the first widget access
 * hits null. onLoad attaches one action object per clickable widget plus a resume callback, and
 * every one of them is built with this activity.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class QiehsbActivity extends BaseActivity {
    private ImageWidget backIcon;
    public TextWidget compatText;
    private LinearWidget contentLayout;
    private TextWidget experienceLabel;
    public ButtonWidget independentLibItem;
    private ButtonWidget oppo1Item;
    private ButtonWidget oppo23Item;
    private LinearWidget settingsPanel;
    private ScrollWidget settingsList;
    private TextWidget titleText;
    private LinearWidget titleBar;
    private ButtonWidget xiaomiWatchItem;
    /**
     * Static, so one value is shared by all QiehsbActivity objects, and each constructor call
     * overwrites it. ShezxActivity builds a QiehsbActivity as a field initializer, so constructing
     * a ShezxActivity also resets this reference.
     */
    private static QiehsbActivity instance = null;
    public QiehsbActivity() {
        QiehsbActivity.instance = this;
    }
    /**
     * Created as a field initializer, so this GuanbdlzlkActivity object exists as soon as the page
     * is constructed, before onInitialize or onLoad runs.
     */
    public BaseActivity turnOffActivity = new GuanbdlzlkActivity();
    @Override
    public final void onInitialize() {
        super.onInitialize();
        // Passes the static instance, not this. The two are the same object only if no other
        // QiehsbActivity was constructed after this one.
        AppHelper.initPrefs(instance, "1001");
        // All four buttons get the same radius and colors. This runs after createRootWidget has
        // given each button "#333333" and radius 15, so whatever applyRippleRoundRect installs
        // follows that build-time styling.
        AppHelper.applyRippleRoundRect(xiaomiWatchItem, 15, "#222222", "#ffffff");
        AppHelper.applyRippleRoundRect(oppo1Item, 15, "#222222", "#ffffff");
        AppHelper.applyRippleRoundRect(oppo23Item, 15, "#222222", "#ffffff");
        AppHelper.applyRippleRoundRect(independentLibItem, 15, "#222222", "#ffffff");
        // Overwrites the placeholder text set in createRootWidget. The fallback equals that
        // placeholder's device name, so with no saved value the line reads exactly as it did at
        // build time. A long saved name is cut by compatText's one-line ellipsis rather than
        // wrapping.
        compatText.setText2("当前适配为："+AppHelper.getPrefString("兼容设备名称", "小米"));
        // The flag defaults to true, the same state the build-time icon already shows, so only a
        // stored false visibly changes the button, to the information image.
        if (AppHelper.getBoolean("独立资料库", true)) {
            independentLibItem.setDrawableFromAsset("checkbox_marked_circle_48x48.png");
        }else {
            independentLibItem.setDrawableFromAsset("information_48x48.png");
        }
        // Focus is requested last, after every button has been restyled.
        settingsList.requestFocus();
    }
	@Override
	public final void onLoad() {
        // Each listener is a separate action object built with this activity, so it can reach the
        // page's public fields.
        xiaomiWatchItem.clickListener = new CompatXiaomiAction(this);
        oppo1Item.clickListener = new CompatOppoAction(this);
        oppo23Item.clickListener = new CompatNewOppoAction(this);
        independentLibItem.clickListener = new IsolateGalleryToggleAction(this);
        // Both the arrow title and the back icon get listeners. backIcon is hidden in
        // createRootWidget and this class never shows it again, so only the title text can
        // actually be tapped.
        titleText.clickListener = new FinishQiehsbAction(this);
        backIcon.clickListener = new CloseQiehsbAction(this);
        // Registered on the static instance rather than this, so if a newer QiehsbActivity has
        // been constructed, the callback lands on that object instead.
        QiehsbActivity.instance.resumeListener = new IsolateGalleryCheckCallback(this);
	}
    @Override
    public final BaseWidget createRootWidget() {
        // Each widget is created with this activity, added to its parent, then configured. Its
        // reference goes into a field that onInitialize and onLoad read later. The nested braces
        // only mirror the widget tree.
        AbsoluteWidget pageBuilder = new AbsoluteWidget(this);
        pageBuilder.setBackgroundColor("#000000");
        pageBuilder.onPrimaryEvent(175);
        pageBuilder.onSecondaryEvent(-1);
        {
            contentLayout = new LinearWidget(this);
            pageBuilder.addChild(contentLayout);
            contentLayout.getLinearLayout().setId(1);
            contentLayout.onPrimaryEvent(-1);
            contentLayout.setOrientation2(1);
            contentLayout.onSecondaryEvent(-1);
            {
                titleBar = new LinearWidget(this);
                contentLayout.addChild(titleBar);
                titleBar.getLinearLayout().setId(2);
                titleBar.onPrimaryEvent(-1);
                titleBar.setOrientation2(0);
                titleBar.setGravity2(16);
                {
                    backIcon = new ImageWidget(this);
                    titleBar.addChild(backIcon);
                    backIcon.getImageView().setId(3);
                    // Hidden from the start. Nothing in this class makes it visible.
                    backIcon.setVisible(false);
                    backIcon.loadImage("ic_back.png");
                    backIcon.onPrimaryEvent(20);
                    backIcon.setClickable();
                    backIcon.onSecondaryEvent(20);
                }
                {
                    titleText = new TextWidget(this);
                    titleBar.addChild(titleText);
                    titleText.getTextView().setId(4);
                    titleText.setText2("← 兼容性");
                    titleText.setPadding(7);
                    titleText.setTextSize2(18);
                    titleText.setTextColor2("#FFA000FF");
                    titleText.onPrimaryEvent(-2);
                    titleText.setClickable();
                    titleText.setStrikeThrough();
                    titleText.setGravity2(17);
                    titleText.onSecondaryEvent(-1);
                }
            }
            {
                settingsList = new ScrollWidget(this);
                contentLayout.addChild(settingsList);
                settingsList.getScrollView().setId(5);
                settingsList.onPrimaryEvent(-1);
                settingsList.onSecondaryEvent(-1);
                {
                    settingsPanel = new LinearWidget(this);
                    settingsList.addChild(settingsPanel);
                    settingsPanel.getLinearLayout().setId(6);
                    settingsPanel.onPrimaryEvent(-1);
                    settingsPanel.setOrientation2(1);
                    settingsPanel.onSecondaryEvent(-1);
                    {
                        compatText = new TextWidget(this);
                        settingsPanel.addChild(compatText);
                        // Ids are not unique on this page: the status line is 18, the buttons are
                        // 8, 9, 9 and 10, and the heading is 19. Code should reach widgets through
                        // the fields, not by id.
                        compatText.getTextView().setId(18);
                        compatText.onSenaryEvent(5);
                        // Placeholder that stays visible only until onInitialize swaps in the
                        // saved device name.
                        compatText.setText2("当前适配为：小米");
                        compatText.setTextSize2(18);
                        compatText.setTextColor2("#FFFFFF");
                        compatText.onPrimaryEvent(-1);
                        // One line with an end ellipsis keeps a long device name from pushing the
                        // buttons down.
                        compatText.setMaxLinesOne();
                        compatText.setEllipsizeEnd();
                        compatText.onSecondaryEvent(-2);
                    }
                    {
                        // The three device buttons share identical styling. They differ only in
                        // label and id, and the last two also call onQuaternaryEvent(5).
                        xiaomiWatchItem = new ButtonWidget(this);
                        settingsPanel.addChild(xiaomiWatchItem);
                        xiaomiWatchItem.getButton().setId(8);
                        xiaomiWatchItem.setText("小米手表");
                        xiaomiWatchItem.setPaddingRight(15);
                        xiaomiWatchItem.setBackgroundColor("#333333");
                        xiaomiWatchItem.setTextSize(19);
                        xiaomiWatchItem.setTextColor("#FFFFFF");
                        xiaomiWatchItem.onPrimaryEvent(-1);
                        xiaomiWatchItem.setDrawableFromAsset("layers_48x48.png");
                        xiaomiWatchItem.setPaddingLeft(15);
                        xiaomiWatchItem.setLongClickEnabled(false);
                        xiaomiWatchItem.setCornerRadius(15);
                        xiaomiWatchItem.onSecondaryEvent(-2);
                    }
                    {
                        oppo1Item = new ButtonWidget(this);
                        settingsPanel.addChild(oppo1Item);
                        oppo1Item.getButton().setId(9);
                        oppo1Item.onQuaternaryEvent(5);
                        oppo1Item.setText("OPPO（1代）");
                        oppo1Item.setPaddingRight(15);
                        oppo1Item.setBackgroundColor("#333333");
                        oppo1Item.setTextSize(19);
                        oppo1Item.setTextColor("#FFFFFF");
                        oppo1Item.onPrimaryEvent(-1);
                        oppo1Item.setDrawableFromAsset("layers_48x48.png");
                        oppo1Item.setPaddingLeft(15);
                        oppo1Item.setLongClickEnabled(false);
                        oppo1Item.setCornerRadius(15);
                        oppo1Item.onSecondaryEvent(-2);
                    }
                    {
                        oppo23Item = new ButtonWidget(this);
                        settingsPanel.addChild(oppo23Item);
                        oppo23Item.getButton().setId(9);
                        oppo23Item.onQuaternaryEvent(5);
                        oppo23Item.setText("OPPO（2/3代）");
                        oppo23Item.setPaddingRight(15);
                        oppo23Item.setBackgroundColor("#333333");
                        oppo23Item.setTextSize(19);
                        oppo23Item.setTextColor("#FFFFFF");
                        oppo23Item.onPrimaryEvent(-1);
                        oppo23Item.setDrawableFromAsset("layers_48x48.png");
                        oppo23Item.setPaddingLeft(15);
                        oppo23Item.setLongClickEnabled(false);
                        oppo23Item.setCornerRadius(15);
                        oppo23Item.onSecondaryEvent(-2);
                    }
                    {
                        // Plain heading between the device buttons and the toggle below. It gets
                        // no listener in onLoad.
                        experienceLabel = new TextWidget(this);
                        settingsPanel.addChild(experienceLabel);
                        experienceLabel.getTextView().setId(19);
                        experienceLabel.onQuaternaryEvent(5);
                        experienceLabel.setText2("基于体验的设置");
                        experienceLabel.setTextSize2(18);
                        experienceLabel.setTextColor2("#FFFFFF");
                        experienceLabel.onPrimaryEvent(-1);
                        experienceLabel.onSecondaryEvent(-2);
                    }
                    {
                        independentLibItem = new ButtonWidget(this);
                        settingsPanel.addChild(independentLibItem);
                        independentLibItem.getButton().setId(10);
                        independentLibItem.onQuaternaryEvent(5);
                        // The only button on this page that also calls onSenaryEvent, here with
                        // 14.
                        independentLibItem.onSenaryEvent(14);
                        independentLibItem.setText("独立资料库");
                        independentLibItem.setPaddingRight(15);
                        independentLibItem.setBackgroundColor("#333333");
                        independentLibItem.setTextSize(19);
                        independentLibItem.setTextColor("#FFFFFF");
                        independentLibItem.onPrimaryEvent(-1);
                        // This initial icon matches the toggle's default of true. onInitialize may
                        // replace it after reading the saved flag.
                        independentLibItem.setDrawableFromAsset("checkbox_marked_circle_48x48.png");
                        independentLibItem.setPaddingLeft(15);
                        independentLibItem.setLongClickEnabled(false);
                        independentLibItem.setCornerRadius(15);
                        independentLibItem.onSecondaryEvent(-2);
                    }
                }
            }
        }
        return pageBuilder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Only delegates to BaseActivity. Building, styling and wiring all happen in the
        // overridden hooks.
        super.onCreate(bundle);
    }
}
