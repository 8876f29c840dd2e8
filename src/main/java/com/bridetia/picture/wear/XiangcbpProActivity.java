/*
 * Presents a description page for a watch face. It has a header with a back icon and a title, then
 * a scrolling column holding description text, a horizontally scrolling strip of four screenshots,
 * a note and a fetch button. createRootWidget builds the tree and fills the fields; onInitialize
 * styles the button and moves focus from the screenshot strip to the vertical scroll; onLoad binds
 * three click actions. fetchScreen is created along with this activity, so its constructor runs
 * even if the button is never pressed.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class XiangcbpProActivity extends BaseActivity {
    /** 返回按钮 */
    private ImageWidget backButton;

    /** 标题栏（返回按钮 + 标题文字） */
    private LinearWidget headerRow;

    /** 可滚动内容区 */
    private ScrollWidget contentRow;

    /** 主容器（标题栏 + 内容区） */
    private LinearWidget rootLayout;

    /** 内容容器（说明文字、截图、免责说明、获取按钮） */
    private LinearWidget previewRow;

    /** 说明文字 */
    private TextWidget descriptionText;

    /** 截图水平滚动区 */
    private HorizontalScrollWidget descriptionScroll;

    /** 截图水平容器 */
    private LinearWidget screenshotRow;

    /** 标题文字 */
    private TextWidget titleText;

    /** 截图 1 */
    private ImageWidget screenshot1;

    /** 截图 2 */
    private ImageWidget screenshot2;

    /** 获取表盘按钮 */
    private ButtonWidget fetchButton;

    /** 截图 3 */
    private ImageWidget screenshot3;

    /** 截图 4 */
    private ImageWidget screenshot4;

    /** 免责说明文字 */
    private TextWidget disclaimerText;

    /**
     * Public, so the fetch action, which receives this activity, can reach it; nothing else in
     * this class uses it.
     */
    public BaseActivity fetchScreen = new HuoqxcbpProActivity();

    @Override
    public final void onInitialize() {
        super.onInitialize();
        // A radius of 0 gives square ripple corners, which matches this button, since it is the
        // only button in these screens with no setCornerRadius call.
        AppHelper.applyRippleRoundRect(this.fetchButton, 0.0F, "#222222", "#ffffff");
        // Focus is taken from the horizontal screenshot strip and given to the vertical content
        // scroll, so the vertical scroll, not the strip, holds focus when the page opens.
        this.descriptionScroll.scrollView.clearFocus();
        this.contentRow.requestFocus();
    }

    @Override
    public final void onLoad() {
        // All three actions receive this activity; the fetch button is bound to an apply action,
        // the clickable title text to a finish action and the back icon to a close action.
        this.fetchButton.clickListener = new XiangcbpProApplyAction(this);
        this.titleText.clickListener = new XiangcbpProFinishAction(this);
        this.backButton.clickListener = new XiangcbpProCloseAction(this);
    }

    @Override
    public final BaseWidget createRootWidget() {
        AbsoluteWidget root = new AbsoluteWidget(this);
        root.setBackgroundColor("#000000");
        root.setHeight(175);
        // Width -1, like the cleanup screen, rather than the fixed 190 used by the album screens.
        root.setWidth(-1);

        this.rootLayout = new LinearWidget(this);
        root.addChild(this.rootLayout);
        this.rootLayout.getLinearLayout().setId(1);
        this.rootLayout.onPrimaryEvent(-1);
        this.rootLayout.setOrientation2(1);
        this.rootLayout.onSecondaryEvent(-1);

        // The header row sits above contentRow in rootLayout, so it stays in place while the
        // content below scrolls.
        this.headerRow = new LinearWidget(this);
        this.rootLayout.addChild(this.headerRow);
        this.headerRow.getLinearLayout().setId(2);
        this.headerRow.setPaddingRight(13);
        this.headerRow.onPrimaryEvent(-1);
        this.headerRow.setPaddingLeft(13);
        this.headerRow.setOrientation2(0);
        this.headerRow.setGravity2(144);
        this.headerRow.onSecondaryEvent(25);

        this.backButton = new ImageWidget(this);
        this.headerRow.addChild(this.backButton);
        this.backButton.getImageView().setId(3);
        this.backButton.loadImage("ic_back.png");
        this.backButton.onPrimaryEvent(20);
        this.backButton.setClickable();
        this.backButton.onSecondaryEvent(20);

        this.titleText = new TextWidget(this);
        this.headerRow.addChild(this.titleText);
        this.titleText.getContentView().setId(4);
        this.titleText.setText2("相册表盘Pro");
        this.titleText.setTextSize2(16);
        this.titleText.setTextColor2("#FFA000FF");
        this.titleText.onPrimaryEvent(-2);
        this.titleText.onTertiaryEvent(2);
        this.titleText.setClickable();
        this.titleText.setStrikeThrough();
        this.titleText.setGravity2(17);
        this.titleText.onSecondaryEvent(-1);

        // The scroll area holds previewRow as its only child, so everything from the description
        // to the fetch button scrolls together.
        this.contentRow = new ScrollWidget(this);
        this.rootLayout.addChild(this.contentRow);
        this.contentRow.getContentView().setId(5);
        this.contentRow.onPrimaryEvent(-1);
        this.contentRow.onSecondaryEvent(-1);

        this.previewRow = new LinearWidget(this);
        this.contentRow.addChild(this.previewRow);
        this.previewRow.getLinearLayout().setId(6);
        this.previewRow.onPrimaryEvent(-1);
        this.previewRow.setOrientation2(1);
        this.previewRow.setGravity2(17);
        this.previewRow.onSecondaryEvent(-1);

        this.descriptionText = new TextWidget(this);
        this.previewRow.addChild(this.descriptionText);
        this.descriptionText.getContentView().setId(10);
        this.descriptionText.onQuaternaryEvent(7);
        // The text ends with a label that introduces the screenshot strip added right after it.
        this.descriptionText.setText2("使用“相册表盘Pro”，你可以自定义时钟样式、时钟文字颜色、通知栏样式，支持每小时自动切换背景图和自定义息屏图案。\n\n应用/表盘截图：");
        this.descriptionText.setTextSize2(15);
        this.descriptionText.setTextColor2("#FFFFFF");
        this.descriptionText.onPrimaryEvent(-2);
        this.descriptionText.onSecondaryEvent(-2);

        // Children of previewRow appear in addChild order: the description, the screenshot strip,
        // the disclaimer and then the fetch button.
        this.descriptionScroll = new HorizontalScrollWidget(this);
        this.previewRow.addChild(this.descriptionScroll);
        this.descriptionScroll.getScrollView().setId(11);
        this.descriptionScroll.onQuaternaryEvent(7);
        this.descriptionScroll.onSenaryEvent(7);
        this.descriptionScroll.setBackgroundColor("#333333");
        this.descriptionScroll.onPrimaryEvent(-1);
        this.descriptionScroll.setCornerRadius(15);
        this.descriptionScroll.onSecondaryEvent(140);

        this.screenshotRow = new LinearWidget(this);
        // The four screenshots are grouped inside screenshotRow, which is the strip's only child,
        // so they scroll sideways together.
        this.descriptionScroll.addChild(this.screenshotRow);
        this.screenshotRow.getLinearLayout().setId(12);
        this.screenshotRow.onPrimaryEvent(-1);
        this.screenshotRow.setOrientation2(0);
        this.screenshotRow.onSecondaryEvent(-1);


        // Screenshots appear left to right in the order they are added; the first two load JPEG
        // assets with scale type index 3, and the last two load PNG assets without a scale type
        // call.
        this.screenshot1 = new ImageWidget(this);
        this.screenshotRow.addChild(this.screenshot1);
        this.screenshot1.getImageView().setId(13);
        this.screenshot1.loadImage("ScreenShot1.jpg");
        this.screenshot1.setMargin(7);
        this.screenshot1.onPrimaryEvent(-2);
        this.screenshot1.setScaleTypeByIndex(3);
        this.screenshot1.enableAdjustBounds();
        this.screenshot1.onSecondaryEvent(-1);

        this.screenshot2 = new ImageWidget(this);
        this.screenshotRow.addChild(this.screenshot2);
        this.screenshot2.getImageView().setId(14);
        this.screenshot2.onQuaternaryEvent(7);
        this.screenshot2.onSenaryEvent(7);
        this.screenshot2.onQuinaryEvent(7);
        this.screenshot2.loadImage("ScreenShot2.jpg");
        this.screenshot2.onPrimaryEvent(-2);
        this.screenshot2.setScaleTypeByIndex(3);
        this.screenshot2.enableAdjustBounds();
        this.screenshot2.onSecondaryEvent(-1);


        this.screenshot3 = new ImageWidget(this);
        this.screenshotRow.addChild(this.screenshot3);
        this.screenshot3.getImageView().setId(19);
        this.screenshot3.onQuaternaryEvent(7);
        this.screenshot3.onSenaryEvent(7);
        this.screenshot3.onQuinaryEvent(7);
        this.screenshot3.loadImage("screenshot3.png");
        this.screenshot3.onPrimaryEvent(-2);
        this.screenshot3.enableAdjustBounds();
        this.screenshot3.onSecondaryEvent(-1);

        this.screenshot4 = new ImageWidget(this);
        this.screenshotRow.addChild(this.screenshot4);
        this.screenshot4.getImageView().setId(20);
        this.screenshot4.onQuaternaryEvent(7);
        this.screenshot4.onSenaryEvent(7);
        this.screenshot4.onQuinaryEvent(7);
        this.screenshot4.loadImage("screenshot4.png");
        this.screenshot4.onPrimaryEvent(-2);
        this.screenshot4.enableAdjustBounds();
        this.screenshot4.onSecondaryEvent(-1);


        // Placed between the strip and the button, in grey text that sets it apart from the white
        // description.
        this.disclaimerText = new TextWidget(this);
        this.previewRow.addChild(this.disclaimerText);
        this.disclaimerText.getContentView().setId(16);
        this.disclaimerText.onSenaryEvent(5);
        this.disclaimerText.setText2("*此应用程序非DemoDev开发");
        this.disclaimerText.setTextColor2("#FF979797");
        this.disclaimerText.onPrimaryEvent(-1);
        this.disclaimerText.onSecondaryEvent(-2);

        // Added last, so it sits at the bottom of the scrolling column.
        this.fetchButton = new ButtonWidget(this);
        this.previewRow.addChild(this.fetchButton);
        this.fetchButton.getButton().setId(15);
        this.fetchButton.setText("获取表盘");
        this.fetchButton.setBackgroundColor("#333333");
        this.fetchButton.setTextColor("#FFFFFF");
        this.fetchButton.onPrimaryEvent(-1);
        this.fetchButton.setLongClickEnabled(false);
        this.fetchButton.onSecondaryEvent(-2);

        return root;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
