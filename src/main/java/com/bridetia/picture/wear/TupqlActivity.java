/*
 * Builds a cache-cleanup screen that lists three clearable storage locations as rows, each showing
 * a delete or done icon, with a summary line giving the total reclaimable size. createRootWidget
 * assembles the widget tree and stores the rows and texts in fields. onInitialize reads those
 * fields to set icons and sizes and to style the rows, and onLoad attaches one action object to
 * each clickable widget. Both hooks dereference fields that only createRootWidget assigns, so that
 * method has to have run first. refreshCacheSizes is public and recomputes everything from the
 * file system on each call, so calling it again reflects the directories' current state.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class TupqlActivity extends BaseActivity {
    /** 返回按钮 */
    private ImageWidget backButton;

    /** 标题栏（返回按钮 + 图片清理按钮） */
    private LinearWidget titleBar;

    /** 主容器（标题栏 + 缓存区域） */
    private LinearWidget headerBar;

    /** 可滚动缓存区域 */
    private ScrollWidget cacheSection;

    /** 缓存选项容器（文字提示 + 选项列表） */
    private LinearWidget cacheInfoBar;

    /** 图片清理按钮（颜色 #FFA000FF） */
    private TextWidget clearButton;

    /** 缓存大小提示文字 */
    private TextWidget cacheSizeText;

    /** 腕上哔哩图片清理项 */
    private ButtonWidget biliImageRow;

    /** 手表QQ好友头像缓存清理项 */
    private ButtonWidget qqAvatarRow;

    /** 资料库清理项 */
    private ButtonWidget galleryRow;


    @Override
    public final void onInitialize() {
        super.onInitialize();
        // Sets each row's icon and replaces the placeholder "0KB" summary from createRootWidget
        // with values read from storage now.
        refreshCacheSizes();
        // All three rows get the same 15-radius ripple, matching the corner radius of 15 each
        // button is given in createRootWidget.
        AppHelper.applyRippleRoundRect(this.biliImageRow, 15.0F, "#222222", "#ffffff");
        AppHelper.applyRippleRoundRect(this.qqAvatarRow, 15.0F, "#222222", "#ffffff");
        AppHelper.applyRippleRoundRect(this.galleryRow, 15.0F, "#222222", "#ffffff");
        // Focus goes to the scroll area, so it holds focus when the screen opens rather than a
        // title-bar widget.
        this.cacheSection.requestFocus();
    }

    @Override
    public final void onLoad() {
        // Each row gets its own action object, and every action receives this activity as its only
        // argument; assigning here replaces any listener set earlier.
        biliImageRow.clickListener = new TupqlClearBilibiliCacheAction(this);
        qqAvatarRow.clickListener = new TupqlClearQQCacheAction(this);
        galleryRow.clickListener = new TupqlClearGalleryAction(this);
        // The title text is wired to a finish action and the back icon to a close action, not to
        // any clearing action.
        clearButton.clickListener = new FinishTupqlAction(this);
        backButton.clickListener = new CloseTupqlAction(this);
    }

    @Override
    public final BaseWidget createRootWidget() {
        // The root is fixed at height 175 with width -1; every other widget is nested under
        // headerBar, a column holding titleBar and then cacheSection.
        AbsoluteWidget root = new AbsoluteWidget(this);
        root.setBackgroundColor("#000000");
        root.setHeight(175);
        root.setWidth(-1);

        // headerBar is the root's only child, and its children appear in addChild order: the title
        // bar first, then the scroll area.
        this.headerBar = new LinearWidget(this);
        root.addChild(this.headerBar);
        this.headerBar.getLinearLayout().setId(1);
        this.headerBar.onPrimaryEvent(-1);
        this.headerBar.setOrientation2(1);
        this.headerBar.onSecondaryEvent(-1);

        this.titleBar = new LinearWidget(this);
        this.headerBar.addChild(this.titleBar);
        this.titleBar.getLinearLayout().setId(2);
        this.titleBar.setPaddingRight(13);
        this.titleBar.onPrimaryEvent(-1);
        this.titleBar.setPaddingLeft(13);
        this.titleBar.setOrientation2(0);
        this.titleBar.setGravity2(16);
        this.titleBar.onSecondaryEvent(32);

        this.backButton = new ImageWidget(this);
        this.titleBar.addChild(this.backButton);
        this.backButton.getImageView().setId(3);
        this.backButton.loadImage("ic_back.png");
        this.backButton.onPrimaryEvent(20);
        this.backButton.setClickable();
        this.backButton.onSecondaryEvent(20);

        this.clearButton = new TextWidget(this);
        this.titleBar.addChild(this.clearButton);
        this.clearButton.getContentView().setId(4);
        this.clearButton.setText2("图片清理");
        this.clearButton.setTextSize2(19);
        this.clearButton.setTextColor2("#FFA000FF");
        this.clearButton.onPrimaryEvent(-2);
        this.clearButton.onTertiaryEvent(2);
        this.clearButton.setClickable();
        this.clearButton.setStrikeThrough();
        this.clearButton.setGravity2(17);
        this.clearButton.onSecondaryEvent(-1);

        // cacheInfoBar is the scroll area's only child, so the summary text and the three rows
        // scroll together as one unit.
        this.cacheSection = new ScrollWidget(this);
        this.headerBar.addChild(this.cacheSection);
        this.cacheSection.getContentView().setId(5);
        this.cacheSection.setPaddingTop(5);
        this.cacheSection.onPrimaryEvent(-1);
        this.cacheSection.onSecondaryEvent(-1);

        this.cacheInfoBar = new LinearWidget(this);
        this.cacheSection.addChild(this.cacheInfoBar);
        this.cacheInfoBar.getLinearLayout().setId(6);
        this.cacheInfoBar.onPrimaryEvent(-1);
        this.cacheInfoBar.setOrientation2(1);
        this.cacheInfoBar.onSecondaryEvent(-1);

        this.cacheSizeText = new TextWidget(this);
        this.cacheInfoBar.addChild(this.cacheSizeText);
        this.cacheSizeText.getContentView().setId(18);
        this.cacheSizeText.onSenaryEvent(5);
        // Placeholder only; refreshCacheSizes, called from onInitialize, overwrites it with either
        // a size or the nothing-to-clean message.
        this.cacheSizeText.setText2("0KB可清理");
        this.cacheSizeText.setTextSize2(18);
        this.cacheSizeText.setTextColor2("#FFFFFF");
        this.cacheSizeText.onPrimaryEvent(-1);
        // Keeps the summary to a single line and cuts longer text with an ellipsis at the end.
        this.cacheSizeText.setMaxLinesOne();
        this.cacheSizeText.setEllipsizeEnd();
        this.cacheSizeText.onSecondaryEvent(-2);

        this.biliImageRow = new ButtonWidget(this);
        this.cacheInfoBar.addChild(this.biliImageRow);
        this.biliImageRow.getButton().setId(8);
        this.biliImageRow.setText("腕上哔哩\n保存的图片");
        this.biliImageRow.setPaddingRight(15);
        this.biliImageRow.setBackgroundColor("#333333");
        this.biliImageRow.setTextSize(19);
        this.biliImageRow.setTextColor("#FFFFFF");
        this.biliImageRow.onPrimaryEvent(-1);
        // Initial icon; refreshCacheSizes swaps it for the check-mark asset when this row's
        // directory does not exist.
        this.biliImageRow.setDrawableFromAsset("delete_48x48.png");
        this.biliImageRow.setPaddingLeft(15);
        this.biliImageRow.setLongClickEnabled(false);
        this.biliImageRow.setCornerRadius(15);
        this.biliImageRow.onSecondaryEvent(-2);

        this.qqAvatarRow = new ButtonWidget(this);
        this.cacheInfoBar.addChild(this.qqAvatarRow);
        this.qqAvatarRow.getButton().setId(9);
        this.qqAvatarRow.onQuaternaryEvent(5);
        this.qqAvatarRow.setText("手表QQ\n好友头像缓存");
        this.qqAvatarRow.setPaddingRight(15);
        this.qqAvatarRow.setBackgroundColor("#333333");
        this.qqAvatarRow.setTextSize(19);
        this.qqAvatarRow.setTextColor("#FFFFFF");
        this.qqAvatarRow.onPrimaryEvent(-1);
        this.qqAvatarRow.setDrawableFromAsset("delete_48x48.png");
        this.qqAvatarRow.setPaddingLeft(15);
        this.qqAvatarRow.setLongClickEnabled(false);
        this.qqAvatarRow.setCornerRadius(15);
        this.qqAvatarRow.onSecondaryEvent(-2);

        this.galleryRow = new ButtonWidget(this);
        this.cacheInfoBar.addChild(this.galleryRow);
        this.galleryRow.getButton().setId(10);
        this.galleryRow.onQuaternaryEvent(5);
        this.galleryRow.setText("抬腕看图\n清空资料库");
        this.galleryRow.setPaddingRight(15);
        this.galleryRow.setBackgroundColor("#333333");
        this.galleryRow.setTextSize(19);
        this.galleryRow.setTextColor("#FFFFFF");
        this.galleryRow.onPrimaryEvent(-1);
        this.galleryRow.setDrawableFromAsset("delete_48x48.png");
        this.galleryRow.setPaddingLeft(15);
        this.galleryRow.setLongClickEnabled(false);
        this.galleryRow.setCornerRadius(15);
        this.galleryRow.onSecondaryEvent(-2);

        return root;
    }

    /**
     * 刷新各缓存项的图标并显示总可清理大小（KB）。
     */
    public final void refreshCacheSizes() {
        // Running total in KB; each existing directory adds its size divided by 1024 and rounded
        // to two decimals, while a missing one adds nothing.
        double totalSizeKb = 0;

        // The three blocks follow one pattern and are independent, so any subset of directories
        // can be present: an existing directory gets the delete icon and adds its size, and an
        // absent one gets the check-mark icon.
        if (AppHelper.exists("/sdcard/Android/data/cn.luern0313.wristbilibili/files/image")) {
            this.biliImageRow.setDrawableFromAsset("delete_48x48.png");
            // Example: a directory holding 5120 bytes adds 5120 / 1024 = 5 to the total.
            totalSizeKb += AppHelper.roundToTwoDecimals(AppHelper.getFileSize("/sdcard/Android/data/cn.luern0313.wristbilibili/files/image/") / 1024L);
        } else {
            this.biliImageRow.setDrawableFromAsset("checkbox_marked_circle_48x48.png");
        }

        if (AppHelper.exists("/sdcard/Tencent/QQLite/head/_hd")) {
            this.qqAvatarRow.setDrawableFromAsset("delete_48x48.png");
            totalSizeKb += AppHelper.roundToTwoDecimals(AppHelper.getFileSize("/sdcard/Tencent/QQLite/head/_hd/") / 1024L);
        } else {
            this.qqAvatarRow.setDrawableFromAsset("checkbox_marked_circle_48x48.png");
        }

        if (AppHelper.exists("/sdcard/ExampleDev/gallery")) {
            this.galleryRow.setDrawableFromAsset("delete_48x48.png");
            totalSizeKb += AppHelper.roundToTwoDecimals(AppHelper.getFileSize("/sdcard/ExampleDev/gallery") / 1024L);
        } else {
            this.galleryRow.setDrawableFromAsset("checkbox_marked_circle_48x48.png");
        }

        // A total of zero means either that no directory exists or that all existing ones are
        // empty; in both cases the nothing-to-clean message is shown, even when some rows carry a
        // delete icon.
        if (totalSizeKb <= 0) {
            this.cacheSizeText.setText2("手表很干净，无需手动清理");
        } else {
            // Otherwise the total is boxed as a Double for AppHelper.toDisplayString and suffixed
            // with "KB可清理".
            this.cacheSizeText.setText2(AppHelper.toDisplayString(Double.valueOf(totalSizeKb)) + "KB可清理");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
