/*
 * Shows a rename form: a text input with a grey hint and a confirm button in a centered column.
 * onInitialize gives the button a 15-radius ripple. onLoad registers a parameter listener through
 * the static instance and binds a rename action to the button. That action receives this activity,
 * and nameInput and albumPath are public fields it can reach.
 */
package com.bridetia.picture.wear;

import android.graphics.Color;
import android.os.Bundle;

public class XiangczmmActivity extends BaseActivity {
    /** 单例引用，供回调注册使用 */
    private static XiangczmmActivity instance;

    /** 新名称输入框 */
    public EditWidget nameInput;

    /** 确认按钮 */
    private ButtonWidget confirmButton;

    /** 主容器 */
    private LinearWidget rootBar;

    /** 相册名称 */
    public String albumPath;

    /**
     * 构造函数，将单例实例设置为当前 Activity。
     */
    public XiangczmmActivity() {
        // Each construction overwrites the static field; XiangcczActivity builds one for every
        // instance of itself, so the field holds the latest.
        instance = this;
    }

    @Override
    public final void onInitialize() {
        super.onInitialize();
        AppHelper.applyRippleRoundRect(this.confirmButton, 15.0F, "#222222", "#ffffff");
    }

    @Override
    public final void onLoad() {
        // 注册参数回调
        XiangczmmActivity.instance.paramListener = new XiangczmmPathListener(this);

        // 绑定确认按钮点击
        this.confirmButton.clickListener = new XiangczmmRenameAction(this);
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
        this.rootBar.setOrientation2(1);
        this.rootBar.setGravity2(17);
        this.rootBar.onSecondaryEvent(-1);

        this.nameInput = new EditWidget(this);
        this.rootBar.addChild(this.nameInput);
        this.nameInput.getEditText().setId(4);
        this.nameInput.onSenaryEvent(7);
        this.nameInput.setPadding(5);
        this.nameInput.setBackgroundColor("#222222");
        this.nameInput.setTextSize(16);
        this.nameInput.setTextColor("#FFFFFF");
        this.nameInput.onPrimaryEvent(-1);
        // The hint text is cleared as soon as the user types, so an empty input shows it again.
        this.nameInput.getEditText().setHint("输入新名称");
        // Color.parseColor throws IllegalArgumentException on a malformed string, so this literal
        // must stay a valid colour.
        this.nameInput.getEditText().setHintTextColor(Color.parseColor("#999999"));
        this.nameInput.setCornerRadius(15);
        this.nameInput.onSecondaryEvent(-2);

        this.confirmButton = new ButtonWidget(this);
        this.rootBar.addChild(this.confirmButton);
        this.confirmButton.getButton().setId(5);
        this.confirmButton.onQuaternaryEvent(7);
        this.confirmButton.setText("确定");
        this.confirmButton.setBackgroundColor("#222222");
        this.confirmButton.setTextSize(19);
        this.confirmButton.setTextColor("#FFFFFF");
        this.confirmButton.onPrimaryEvent(-1);
        this.confirmButton.setCornerRadius(15);
        this.confirmButton.onSecondaryEvent(-2);

        return root;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
