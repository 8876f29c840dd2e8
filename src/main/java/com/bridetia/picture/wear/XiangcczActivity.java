/*
 * Shows album actions: delete and rename icons, each with a caption, inside a clickable column.
 * onInitialize adds round ripples to both icons and switches the captions to English when the
 * stored language choice is 1. onLoad binds a tap on the column, a tap and a long press on delete,
 * a tap on rename, and a parameter listener registered through the static instance. renameScreen
 * is built together with this activity.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class XiangcczActivity extends BaseActivity {
    /** 单例引用，供回调注册使用 */
    private static XiangcczActivity instance;

    /** 删除按钮 */
    private ImageWidget deleteIcon;

    /** 删除文字 */
    private TextWidget deleteText;

    /** 重命名按钮 */
    private ImageWidget renameIcon;

    /** 重命名文字 */
    private TextWidget renameText;

    /** 主容器（可点击） */
    private LinearWidget rootBar;

    /** 相册名称 */
    public String albumPath;

    /**
     * Constructing it here resets XiangczmmActivity's static instance each time a XiangcczActivity
     * is created.
     */
    public BaseActivity renameScreen = new XiangczmmActivity();

    /**
     * 构造函数，将单例实例设置为当前 Activity。
     */
    public XiangcczActivity() {
        // The static field holds the most recently constructed XiangcczActivity; XuanzxcActivity's
        // constructor creates one, which replaces any earlier value.
        instance = this;
    }

    @Override
    public final void onInitialize() {
        super.onInitialize();
        AppHelper.applyRippleRound(this.deleteIcon, "#ffffff");
        AppHelper.applyRippleRound(this.renameIcon, "#ffffff");

        // 国际化：根据语言选择更新按钮文字
        if (AppHelper.getIntWithDefault("语言选择", 0) == 1) {
            // Only the value 1 switches the captions; a missing key reads as the default 0, and 0
            // or any other value keeps the Chinese text set in createRootWidget.
            this.deleteText.setText2("Delete");
            this.renameText.setText2("Rename");
        }
    }

    @Override
    public final void onLoad() {
        // The column is clickable and bound to a finish action, which handles taps that land on
        // the column rather than on an icon.
        this.rootBar.clickListener = new XiangcczFinishAction(this);
        XiangcczActivity.instance.paramListener = new XiangcczPathListener(this);
        this.deleteIcon.clickListener = new XiangcczDeleteAction(this);
        // Delete has both a tap action and a long-press action, which matches
        // setLongClickEnabled(true) being set on this icon only; rename has it set to false.
        this.deleteIcon.longClickListener = new XiangcczDeleteConfirmAction(this);
        this.renameIcon.clickListener = new XiangcczRenameAction(this);
    }

    @Override
    public final BaseWidget createRootWidget() {
        AbsoluteWidget root = new AbsoluteWidget(this);
        root.setBackgroundColor("#000000");
        root.setHeight(175);
        root.setWidth(190);

        this.rootBar = new LinearWidget(this);
        root.addChild(this.rootBar);
        this.rootBar.getLinearLayout().setId(1);
        this.rootBar.onPrimaryEvent(-1);
        this.rootBar.setClickable();
        this.rootBar.setOrientation2(1);
        this.rootBar.setGravity2(17);
        this.rootBar.onSecondaryEvent(-1);

        this.deleteIcon = new ImageWidget(this);
        this.rootBar.addChild(this.deleteIcon);
        this.deleteIcon.getImageView().setId(2);
        this.deleteIcon.loadImage("ic_del.png");
        this.deleteIcon.onPrimaryEvent(50);
        this.deleteIcon.setClickable();
        this.deleteIcon.setLongClickEnabled(true);
        this.deleteIcon.enableAdjustBounds();
        this.deleteIcon.onSecondaryEvent(50);

        this.deleteText = new TextWidget(this);
        this.rootBar.addChild(this.deleteText);
        this.deleteText.getContentView().setId(3);
        this.deleteText.onQuaternaryEvent(5);
        this.deleteText.setText2("删除");
        this.deleteText.setTextSize2(16);
        this.deleteText.setTextColor2("#FFFFFF");
        this.deleteText.onPrimaryEvent(-1);
        this.deleteText.setGravity2(17);
        this.deleteText.onSecondaryEvent(-2);

        this.renameIcon = new ImageWidget(this);
        this.rootBar.addChild(this.renameIcon);
        this.renameIcon.getImageView().setId(4);
        this.renameIcon.onQuaternaryEvent(14);
        this.renameIcon.loadImage("ic_rename.png");
        this.renameIcon.onPrimaryEvent(50);
        this.renameIcon.setClickable();
        this.renameIcon.setLongClickEnabled(false);
        this.renameIcon.enableAdjustBounds();
        this.renameIcon.onSecondaryEvent(50);

        this.renameText = new TextWidget(this);
        this.rootBar.addChild(this.renameText);
        this.renameText.getContentView().setId(5);
        this.renameText.onQuaternaryEvent(5);
        this.renameText.setText2("重命名");
        this.renameText.setTextSize2(16);
        this.renameText.setTextColor2("#FFFFFF");
        this.renameText.onPrimaryEvent(-1);
        this.renameText.setGravity2(17);
        this.renameText.onSecondaryEvent(-2);

        return root;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
