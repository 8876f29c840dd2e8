/*
 * Shows an empty-album notice with a single button for choosing a different library location. In
 * onInitialize the button gets a 15-radius ripple, and in onLoad an action that receives this
 * activity. nextScreen is built when this activity is constructed, which also constructs the album
 * screens that XuanzxcActivity builds in turn.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class WutptsActivity extends BaseActivity {
    private ImageWidget emptyIcon;

    /** 空状态主容器 */
    private LinearWidget rootBar;

    /** 空提示文字 */
    private TextWidget emptyHint;

    /** 修改资料库位置按钮 */
    private ButtonWidget changeLocationButton;

    /**
     * Built eagerly, so every WutptsActivity also creates a XuanzxcActivity; that constructor
     * creates a XiangcczActivity, which creates a XiangczmmActivity, and each resets its class's
     * static instance.
     */
    public BaseActivity nextScreen = new XuanzxcActivity();

    @Override
    public final void onInitialize() {
        super.onInitialize();
        // 为修改位置按钮设置圆角 ripple 背景
        AppHelper.applyRippleRoundRect(this.changeLocationButton, 15.0F, "#222222", "#ffffff");
    }

    /**
     * The action receives this activity, so it can reach nextScreen as a public field.
     */
    @Override
    public final void onLoad() {
        // 绑定修改位置按钮点击
        this.changeLocationButton.clickListener = new WutptsCloseAndApplyAction(this);
    }

    @Override
    public final BaseWidget createRootWidget() {
        // The root is 175 high and 190 wide and holds one column containing the icon, the hint and
        // the button, in that order.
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

        this.emptyIcon = new ImageWidget(this);
        this.rootBar.addChild(this.emptyIcon);
        this.emptyIcon.getImageView().setId(2);
        this.emptyIcon.loadImage("file_image_box_512x512.png");
        this.emptyIcon.onPrimaryEvent(50);
        this.emptyIcon.onSecondaryEvent(50);

        this.emptyHint = new TextWidget(this);
        this.rootBar.addChild(this.emptyHint);
        this.emptyHint.getContentView().setId(3);
        this.emptyHint.onQuaternaryEvent(7);
        this.emptyHint.onSenaryEvent(7);
        // Fixed Chinese text; unlike the album screens, nothing here changes it based on the
        // stored language choice.
        this.emptyHint.setText2("上次选择的相册中暂无图片，请更换一个相册");
        this.emptyHint.setTextColor2("#FFFFFF");
        this.emptyHint.onPrimaryEvent(-1);
        this.emptyHint.setGravity2(17);
        this.emptyHint.onSecondaryEvent(-2);

        this.changeLocationButton = new ButtonWidget(this);
        this.rootBar.addChild(this.changeLocationButton);
        this.changeLocationButton.getButton().setId(4);
        this.changeLocationButton.setText("修改资料库位置");
        this.changeLocationButton.setBackgroundColor("#333333");
        this.changeLocationButton.setTextColor("#FFFFFF");
        this.changeLocationButton.onPrimaryEvent(-1);
        this.changeLocationButton.setLongClickEnabled(false);
        this.changeLocationButton.setCornerRadius(15);
        this.changeLocationButton.onSecondaryEvent(-2);

        return root;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
