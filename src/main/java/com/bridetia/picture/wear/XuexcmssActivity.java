/*
 * Runs a gesture tutorial: an illustration, an instruction text and a start button in a centered
 * column. onInitialize styles the button and initializes preferences for the static instance under
 * a fixed name. onLoad binds a mode listener and a step action. pageIndex starts at 0 and
 * guideMode is left at its default. Both are public, like guideText, guideImage and startButton,
 * so actions receiving this activity can read or change them.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class XuexcmssActivity extends BaseActivity {
    /** 单例引用，供回调注册使用 */
    private static XuexcmssActivity instance;

    /** 步骤文字 */
    public TextWidget guideText;

    /** 步骤插图 */
    public ImageWidget guideImage;

    /** 主容器 */
    private LinearWidget rootBar;

    /** 开始按钮 */
    public ButtonWidget startButton;

    /** 当前步骤索引 */
    public int pageIndex = 0;

    /** 页面引导流程数量 */
    public int guideMode;

    /**
     * 构造函数，将单例实例设置为当前 Activity。
     */
    public XuexcmssActivity() {
        // Each construction overwrites the static field, so it holds the most recently constructed
        // XuexcmssActivity.
        instance = this;
    }

    @Override
    public final void onInitialize() {
        // initPrefs is given the static instance rather than this, and the two are the same object
        // only while no later XuexcmssActivity exists.
        super.onInitialize();
        // Gives the start button a 15-radius ripple, matching the corner radius set on it in
        // createRootWidget.
        AppHelper.applyRippleRoundRect(this.startButton, 15.0F, "#222222", "#ffffff");

        // 初始化偏好设置文件
        AppHelper.initPrefs(XuexcmssActivity.instance, "1001");
    }

    @Override
    public final void onLoad() {
        // 注册参数回调
        XuexcmssActivity.instance.paramListener = new XuexcmssModeListener(this);

        // Each tap runs the step action, which receives this activity and so can reach pageIndex
        // and the guide widgets.
        this.startButton.clickListener = new XuexcmssStepAction(this);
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

        this.guideImage = new ImageWidget(this);
        this.rootBar.addChild(this.guideImage);
        this.guideImage.getImageView().setId(2);
        this.guideImage.loadImage("file_image_box_512x512.png");
        this.guideImage.onPrimaryEvent(50);
        this.guideImage.onSecondaryEvent(50);

        this.guideText = new TextWidget(this);
        this.rootBar.addChild(this.guideText);
        this.guideText.getContentView().setId(3);
        this.guideText.onQuaternaryEvent(7);
        this.guideText.onSenaryEvent(7);
        // Initial instruction, shown before any step has run.
        this.guideText.setText2("让我们熟悉一下查看本地图片时的手势操作");
        this.guideText.setTextSize2(18);
        this.guideText.setTextColor2("#FFFFFF");
        this.guideText.onPrimaryEvent(-1);
        this.guideText.setGravity2(17);
        this.guideText.onSecondaryEvent(-2);

        this.startButton = new ButtonWidget(this);
        this.rootBar.addChild(this.startButton);
        this.startButton.getButton().setId(4);
        this.startButton.setText("开始");
        this.startButton.setBackgroundColor("#333333");
        this.startButton.setTextSize(19);
        this.startButton.setTextColor("#FFFFFF");
        this.startButton.onPrimaryEvent(-1);
        this.startButton.setLongClickEnabled(false);
        this.startButton.setCornerRadius(15);
        this.startButton.onSecondaryEvent(-2);

        return root;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
