/*
 * Builds the settings menu and sends each entry to its own action object. createRootWidget
 * assembles a title bar and a scroll view whose container holds eight entries, and stores every
 * widget in a field. onInitialize restyles those entries and onLoad attaches the listeners, so
 * both depend on createRootWidget having run first. Eight destination activities are created as
 * field initializers whenever a ShezxActivity is constructed. One of them is a QiehsbActivity,
 * which resets that class's static instance as a side effect.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

/**
 * Main settings list. Each entry is a rounded, clickable LinearWidget holding an icon and a
 * one-line label. The one ButtonWidget entry, albumProItem, starts hidden.
 */
public class ShezxActivity extends BaseActivity {
    private ImageWidget aboutIcon;
    private TextWidget aboutLabel;
    private LinearWidget aboutRow;
    private TextWidget cleanLabel;
    private ImageWidget cleanIcon;
    private LinearWidget cleanRow;
    private LinearWidget contentLayout;
    private TextWidget compatLabel;
    private LinearWidget compatRow;
    private ImageWidget compatIcon;
    private ImageWidget backIcon;
    private LinearWidget filterRow;
    private ImageWidget filterIcon;
    private TextWidget filterLabel;
    private LinearWidget zoomRow;
    private ImageWidget zoomIcon;
    private TextWidget zoomLabel;
    private LinearWidget helpRow;
    private ImageWidget helpIcon;
    private TextWidget helpLabel;
    private ButtonWidget albumProItem;
    private LinearWidget updateRow;
    private ImageWidget updateIcon;
    private TextWidget updateLabel;
    private LinearWidget listContainer;
    private ScrollWidget settingsList;
    private TextWidget titleText;
    private LinearWidget titleBar;
    /**
     * All eight destination objects are constructed together with this activity, before any hook
     * runs, whether or not their entries are ever tapped. Any constructor side effects, such as a
     * static assignment, happen at that moment.
     */
    public BaseActivity helpActivity = new ShiybzActivity();
    public BaseActivity aboutActivity = new GuanyActivity();
    /**
     * Constructing this sets QiehsbActivity.instance to this object, replacing any earlier value.
     */
    public BaseActivity compatActivity = new QiehsbActivity();
    public BaseActivity imageCleanActivity = new TupqlActivity();
    public BaseActivity updateActivity = new JiancgxActivity();
    public BaseActivity zoomActivity = new FangdbsszActivity();
    public BaseActivity filterActivity = new YinpglActivity();
    public BaseActivity albumProActivity = new XiangcbpProActivity();
    @Override
    public final void onInitialize() {
        super.onInitialize();
        // Every entry gets the same radius and colors. "#222222" is also the background each
        // LinearWidget row is built with. albumProItem was built with "#333333" but receives the
        // same call as the rows.
        AppHelper.applyRippleRoundRect(cleanRow, 15, "#222222", "#ffffff");
        AppHelper.applyRippleRoundRect(compatRow, 15, "#222222", "#ffffff");
        AppHelper.applyRippleRoundRect(filterRow, 15, "#222222", "#ffffff");
        AppHelper.applyRippleRoundRect(zoomRow, 15, "#222222", "#ffffff");
        AppHelper.applyRippleRoundRect(helpRow, 15, "#222222", "#ffffff");
        AppHelper.applyRippleRoundRect(updateRow, 15, "#222222", "#ffffff");
        // Applied even though albumProItem is hidden at build time, so its styling is already in
        // place if it is ever shown.
        AppHelper.applyRippleRoundRect(albumProItem, 15, "#222222", "#ffffff");
        AppHelper.applyRippleRoundRect(aboutRow, 15, "#222222", "#ffffff");
        // Focus is requested after all eight entries are styled.
        settingsList.requestFocus();
    }
    @Override
	public final void onLoad() {
        // The image cleaning row goes through ShezxSdkGateAction; every other row gets a ShezxOpen
        // action.
        cleanRow.clickListener = new ShezxSdkGateAction(this);
        // Each action object is built with this activity. The rows differ only in which action
        // class they receive.
        compatRow.clickListener = new ShezxOpenCompatAction(this);
        helpRow.clickListener = new ShezxOpenHelpAction(this);
        zoomRow.clickListener = new ShezxOpenZoomAction(this);
        updateRow.clickListener = new ShezxOpenUpdateAction(this);
        albumProItem.clickListener = new ShezxOpenAlbumProAction(this);
        aboutRow.clickListener = new ShezxOpenAboutAction(this);
        // The title and the back icon each get their own action. Here the back icon stays visible,
        // so both can be tapped.
        titleText.clickListener = new FinishShezxAction(this);
        backIcon.clickListener = new CloseShezxAction(this);
        filterRow.clickListener = new ShezxOpenFilterAction(this);
	}
    @Override
    public final BaseWidget createRootWidget() {
        // Widgets are created with this activity, attached to their parent, configured, and kept
        // in fields for onInitialize and onLoad.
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
                // Title bar holding the back icon followed by the title text.
                titleBar = new LinearWidget(this);
                contentLayout.addChild(titleBar);
                titleBar.getLinearLayout().setId(2);
                // The title bar gets equal padding of 13 on its left and right.
                titleBar.setPaddingRight(13);
                titleBar.onPrimaryEvent(-1);
                titleBar.setPaddingLeft(13);
                titleBar.setOrientation2(0);
                titleBar.setGravity2(16);
                titleBar.onSecondaryEvent(32);
                {
                    backIcon = new ImageWidget(this);
                    titleBar.addChild(backIcon);
                    backIcon.getImageView().setId(3);
                    backIcon.loadImage("ic_back.png");
                    backIcon.onPrimaryEvent(20);
                    backIcon.setClickable();
                    backIcon.onSecondaryEvent(20);
                }
                {
                    // The title is clickable and carries its own listener, separate from the back
                    // icon's.
                    titleText = new TextWidget(this);
                    titleBar.addChild(titleText);
                    titleText.getTextView().setId(4);
                    titleText.setText2("设置");
                    titleText.setTextSize2(19);
                    titleText.setTextColor2("#FFA000FF");
                    titleText.onPrimaryEvent(-2);
                    titleText.onTertiaryEvent(2);
                    titleText.setClickable();
                    titleText.setStrikeThrough();
                    titleText.setGravity2(17);
                    titleText.onSecondaryEvent(-1);
                }
            }
            {
                // The scroll view wraps a single container, listContainer, which holds all eight
                // entries in the order they are added below.
                settingsList = new ScrollWidget(this);
                contentLayout.addChild(settingsList);
                settingsList.getScrollView().setId(5);
                settingsList.onPrimaryEvent(-1);
                settingsList.onSecondaryEvent(-1);
                {
                    listContainer = new LinearWidget(this);
                    settingsList.addChild(listContainer);
                    listContainer.getLinearLayout().setId(6);
                    listContainer.onPrimaryEvent(-1);
                    listContainer.setOrientation2(1);
                    listContainer.onSecondaryEvent(-1);
                    {
                        // Every LinearWidget entry reuses id 8, every row icon uses 13 and every
                        // row label uses 11. These ids repeat across rows, so only the fields tell
                        // the rows apart.
                        cleanRow = new LinearWidget(this);
                        listContainer.addChild(cleanRow);
                        cleanRow.getLinearLayout().setId(8);
                        cleanRow.onQuaternaryEvent(5);
                        // The same color that onInitialize passes to applyRippleRoundRect as its
                        // first color.
                        cleanRow.setBackgroundColor("#222222");
                        cleanRow.onPrimaryEvent(-1);
                        cleanRow.setClickable();
                        cleanRow.setOrientation2(0);
                        cleanRow.setCornerRadius(15);
                        cleanRow.setGravity2(17);
                        cleanRow.onSecondaryEvent(-2);
                        {
                            cleanIcon = new ImageWidget(this);
                            cleanRow.addChild(cleanIcon);
                            cleanIcon.getImageView().setId(13);
                            // Only the clean, help, update and about rows have distinct icons. The
                            // compatibility, filter and zoom rows all reuse layers_48x48.png.
                            cleanIcon.loadImage("delete_48x48.png");
                            cleanIcon.setMargin(7);
                            cleanIcon.onPrimaryEvent(30);
                            cleanIcon.onSecondaryEvent(30);
                        }
                        {
                            cleanLabel = new TextWidget(this);
                            cleanRow.addChild(cleanLabel);
                            cleanLabel.getTextView().setId(11);
                            cleanLabel.onQuaternaryEvent(5);
                            // All eight row labels make the same onQuaternaryEvent, onSenaryEvent
                            // and onQuinaryEvent calls with 5. Only the about row itself adds an
                            // extra onSenaryEvent call.
                            cleanLabel.onSenaryEvent(5);
                            cleanLabel.setText2("图片清理");
                            cleanLabel.onQuinaryEvent(5);
                            cleanLabel.setTextSize2(19);
                            cleanLabel.setTextColor2("#FFFFFF");
                            cleanLabel.onPrimaryEvent(-1);
                            // Single line plus minimum and maximum of one line fixes each label at
                            // exactly one line. Longer text is cut with an ellipsis at the end, so
                            // row heights stay equal.
                            cleanLabel.setSingleLine();
                            cleanLabel.setMaxLinesOne();
                            cleanLabel.setMinLinesOne();
                            cleanLabel.setEllipsizeEnd();
                            cleanLabel.setGravity2(16);
                            cleanLabel.onSecondaryEvent(-2);
                        }
                    }
                    {
                        // Compatibility (兼容性) row; ShezxOpenCompatAction handles its click.
                        compatRow = new LinearWidget(this);
                        // Same container and same row configuration as the clean row above. Only
                        // the icon asset, label text and click action differ.
                        listContainer.addChild(compatRow);
                        compatRow.getLinearLayout().setId(8);
                        compatRow.onQuaternaryEvent(5);
                        compatRow.setBackgroundColor("#222222");
                        compatRow.onPrimaryEvent(-1);
                        compatRow.setClickable();
                        compatRow.setOrientation2(0);
                        compatRow.setCornerRadius(15);
                        compatRow.setGravity2(17);
                        compatRow.onSecondaryEvent(-2);
                        {
                            compatIcon = new ImageWidget(this);
                            compatRow.addChild(compatIcon);
                            compatIcon.getImageView().setId(13);
                            // Shares this asset with the filter and zoom rows, so the label is the
                            // only visible difference between the three.
                            compatIcon.loadImage("layers_48x48.png");
                            compatIcon.setMargin(7);
                            compatIcon.onPrimaryEvent(30);
                            compatIcon.onSecondaryEvent(30);
                        }
                        {
                            compatLabel = new TextWidget(this);
                            compatRow.addChild(compatLabel);
                            compatLabel.getTextView().setId(11);
                            compatLabel.onQuaternaryEvent(5);
                            compatLabel.onSenaryEvent(5);
                            compatLabel.setText2("兼容性");
                            compatLabel.onQuinaryEvent(5);
                            compatLabel.setTextSize2(19);
                            compatLabel.setTextColor2("#FFFFFF");
                            compatLabel.onPrimaryEvent(-1);
                            // Same one-line rule as the other labels. A longer label is
                            // ellipsized, not wrapped.
                            compatLabel.setSingleLine();
                            compatLabel.setMaxLinesOne();
                            compatLabel.setMinLinesOne();
                            compatLabel.setEllipsizeEnd();
                            compatLabel.setGravity2(16);
                            compatLabel.onSecondaryEvent(-2);
                        }
                    }
                    {
                        // Image filter (图片过滤) row; ShezxOpenFilterAction handles its click.
                        filterRow = new LinearWidget(this);
                        // Third entry in the list, placed after the compatibility row.
                        listContainer.addChild(filterRow);
                        filterRow.getLinearLayout().setId(8);
                        filterRow.onQuaternaryEvent(5);
                        filterRow.setBackgroundColor("#222222");
                        filterRow.onPrimaryEvent(-1);
                        filterRow.setClickable();
                        filterRow.setOrientation2(0);
                        filterRow.setCornerRadius(15);
                        filterRow.setGravity2(17);
                        filterRow.onSecondaryEvent(-2);
                        {
                            filterIcon = new ImageWidget(this);
                            filterRow.addChild(filterIcon);
                            filterIcon.getImageView().setId(13);
                            // Same shared layers_48x48.png icon as the compatibility and zoom
                            // rows.
                            filterIcon.loadImage("layers_48x48.png");
                            filterIcon.setMargin(7);
                            filterIcon.onPrimaryEvent(30);
                            filterIcon.onSecondaryEvent(30);
                        }
                        {
                            filterLabel = new TextWidget(this);
                            filterRow.addChild(filterLabel);
                            filterLabel.getTextView().setId(11);
                            filterLabel.onQuaternaryEvent(5);
                            filterLabel.onSenaryEvent(5);
                            filterLabel.setText2("图片过滤");
                            filterLabel.onQuinaryEvent(5);
                            filterLabel.setTextSize2(19);
                            filterLabel.setTextColor2("#FFFFFF");
                            filterLabel.onPrimaryEvent(-1);
                            filterLabel.setSingleLine();
                            filterLabel.setMaxLinesOne();
                            filterLabel.setMinLinesOne();
                            filterLabel.setEllipsizeEnd();
                            filterLabel.setGravity2(16);
                            filterLabel.onSecondaryEvent(-2);
                        }
                    }
                    {
                        // Zoom factor (缩放倍数) row; ShezxOpenZoomAction handles its click.
                        zoomRow = new LinearWidget(this);
                        // Fourth entry. Its styling is identical to the rows above it.
                        listContainer.addChild(zoomRow);
                        zoomRow.getLinearLayout().setId(8);
                        zoomRow.onQuaternaryEvent(5);
                        zoomRow.setBackgroundColor("#222222");
                        zoomRow.onPrimaryEvent(-1);
                        zoomRow.setClickable();
                        zoomRow.setOrientation2(0);
                        zoomRow.setCornerRadius(15);
                        zoomRow.setGravity2(17);
                        zoomRow.onSecondaryEvent(-2);
                        {
                            zoomIcon = new ImageWidget(this);
                            zoomRow.addChild(zoomIcon);
                            zoomIcon.getImageView().setId(13);
                            // Third and last use of layers_48x48.png among the row icons.
                            zoomIcon.loadImage("layers_48x48.png");
                            zoomIcon.setMargin(7);
                            zoomIcon.onPrimaryEvent(30);
                            zoomIcon.onSecondaryEvent(30);
                        }
                        {
                            zoomLabel = new TextWidget(this);
                            zoomRow.addChild(zoomLabel);
                            zoomLabel.getTextView().setId(11);
                            zoomLabel.onQuaternaryEvent(5);
                            zoomLabel.onSenaryEvent(5);
                            zoomLabel.setText2("缩放倍数");
                            zoomLabel.onQuinaryEvent(5);
                            zoomLabel.setTextSize2(19);
                            zoomLabel.setTextColor2("#FFFFFF");
                            zoomLabel.onPrimaryEvent(-1);
                            zoomLabel.setSingleLine();
                            zoomLabel.setMaxLinesOne();
                            zoomLabel.setMinLinesOne();
                            zoomLabel.setEllipsizeEnd();
                            zoomLabel.setGravity2(16);
                            zoomLabel.onSecondaryEvent(-2);
                        }
                    }
                    {
                        // Help (帮助) row; ShezxOpenHelpAction handles its click.
                        helpRow = new LinearWidget(this);
                        // Fifth entry, built the same way as the previous rows.
                        listContainer.addChild(helpRow);
                        helpRow.getLinearLayout().setId(8);
                        helpRow.onQuaternaryEvent(5);
                        helpRow.setBackgroundColor("#222222");
                        helpRow.onPrimaryEvent(-1);
                        helpRow.setClickable();
                        helpRow.setOrientation2(0);
                        helpRow.setCornerRadius(15);
                        helpRow.setGravity2(17);
                        helpRow.onSecondaryEvent(-2);
                        {
                            helpIcon = new ImageWidget(this);
                            helpRow.addChild(helpIcon);
                            helpIcon.getImageView().setId(13);
                            // Has its own icon, unlike the three rows above it.
                            helpIcon.loadImage("lightbulb_48x48.png");
                            helpIcon.setMargin(7);
                            helpIcon.onPrimaryEvent(30);
                            helpIcon.onSecondaryEvent(30);
                        }
                        {
                            helpLabel = new TextWidget(this);
                            helpRow.addChild(helpLabel);
                            helpLabel.getTextView().setId(11);
                            helpLabel.onQuaternaryEvent(5);
                            helpLabel.onSenaryEvent(5);
                            helpLabel.setText2("帮助");
                            helpLabel.onQuinaryEvent(5);
                            helpLabel.setTextSize2(19);
                            helpLabel.setTextColor2("#FFFFFF");
                            helpLabel.onPrimaryEvent(-1);
                            helpLabel.setSingleLine();
                            helpLabel.setMaxLinesOne();
                            helpLabel.setMinLinesOne();
                            helpLabel.setEllipsizeEnd();
                            helpLabel.setGravity2(16);
                            helpLabel.onSecondaryEvent(-2);
                        }
                    }
                    {
                        // A ButtonWidget rather than a LinearWidget row, starting at "#333333"
                        // instead of "#222222". It is hidden at build time but still receives
                        // ShezxOpenAlbumProAction in onLoad.
                        albumProItem = new ButtonWidget(this);
                        // Uses id 18, not the rows' 8, and sits between the help and update rows
                        // in the list order.
                        listContainer.addChild(albumProItem);
                        albumProItem.getButton().setId(18);
                        albumProItem.onQuaternaryEvent(5);
                        albumProItem.setText("相册表盘Pro");
                        albumProItem.setVisible(false);
                        albumProItem.setPaddingRight(15);
                        albumProItem.setBackgroundColor("#333333");
                        albumProItem.setTextSize(19);
                        albumProItem.setTextColor("#FFFFFF");
                        albumProItem.onPrimaryEvent(-1);
                        // The icon is attached to the button itself through setDrawableFromAsset,
                        // while the LinearWidget rows use a separate ImageWidget child for theirs.
                        albumProItem.setDrawableFromAsset("watch_48x48.png");
                        albumProItem.setPaddingLeft(15);
                        albumProItem.setLongClickEnabled(false);
                        // Corner radius 15 matches the rows and the radius later passed to
                        // applyRippleRoundRect.
                        albumProItem.setCornerRadius(15);
                        albumProItem.onSecondaryEvent(-2);
                    }
                    {
                        // Update check (检查更新) row; ShezxOpenUpdateAction handles its click.
                        updateRow = new LinearWidget(this);
                        // Seventh entry in the list, following the hidden button.
                        listContainer.addChild(updateRow);
                        updateRow.getLinearLayout().setId(8);
                        updateRow.onQuaternaryEvent(5);
                        updateRow.setBackgroundColor("#222222");
                        updateRow.onPrimaryEvent(-1);
                        updateRow.setClickable();
                        updateRow.setOrientation2(0);
                        updateRow.setCornerRadius(15);
                        updateRow.setGravity2(17);
                        updateRow.onSecondaryEvent(-2);
                        {
                            updateIcon = new ImageWidget(this);
                            updateRow.addChild(updateIcon);
                            updateIcon.getImageView().setId(13);
                            // Own icon asset, distinct from the other rows.
                            updateIcon.loadImage("cloud_upload_48x48.png");
                            updateIcon.setMargin(7);
                            updateIcon.onPrimaryEvent(30);
                            updateIcon.onSecondaryEvent(30);
                        }
                        {
                            updateLabel = new TextWidget(this);
                            updateRow.addChild(updateLabel);
                            updateLabel.getTextView().setId(11);
                            updateLabel.onQuaternaryEvent(5);
                            updateLabel.onSenaryEvent(5);
                            updateLabel.setText2("检查更新");
                            updateLabel.onQuinaryEvent(5);
                            updateLabel.setTextSize2(19);
                            updateLabel.setTextColor2("#FFFFFF");
                            updateLabel.onPrimaryEvent(-1);
                            updateLabel.setSingleLine();
                            updateLabel.setMaxLinesOne();
                            updateLabel.setMinLinesOne();
                            updateLabel.setEllipsizeEnd();
                            updateLabel.setGravity2(16);
                            // All row labels end with the same call, keeping the label
                            // configuration uniform across entries.
                            updateLabel.onSecondaryEvent(-2);
                        }
                    }
                    {
                        // About (关于) row, last in the list; ShezxOpenAboutAction handles its
                        // click.
                        aboutRow = new LinearWidget(this);
                        listContainer.addChild(aboutRow);
                        aboutRow.getLinearLayout().setId(8);
                        aboutRow.onQuaternaryEvent(5);
                        // The only entry that calls onSenaryEvent on the row itself, here with 23.
                        // The other rows make this call only on their labels.
                        aboutRow.onSenaryEvent(23);
                        aboutRow.setBackgroundColor("#222222");
                        aboutRow.onPrimaryEvent(-1);
                        aboutRow.setClickable();
                        aboutRow.setOrientation2(0);
                        aboutRow.setCornerRadius(15);
                        aboutRow.setGravity2(17);
                        aboutRow.onSecondaryEvent(-2);
                        {
                            aboutIcon = new ImageWidget(this);
                            aboutRow.addChild(aboutIcon);
                            aboutIcon.getImageView().setId(13);
                            // The same information_48x48.png asset that the compatibility page
                            // uses as the toggle's off icon.
                            aboutIcon.loadImage("information_48x48.png");
                            aboutIcon.setMargin(7);
                            aboutIcon.onPrimaryEvent(30);
                            aboutIcon.onSecondaryEvent(30);
                        }
                        {
                            aboutLabel = new TextWidget(this);
                            aboutRow.addChild(aboutLabel);
                            aboutLabel.getTextView().setId(11);
                            aboutLabel.onQuaternaryEvent(5);
                            aboutLabel.onSenaryEvent(5);
                            aboutLabel.setText2("关于");
                            aboutLabel.onQuinaryEvent(5);
                            aboutLabel.setTextSize2(19);
                            aboutLabel.setTextColor2("#FFFFFF");
                            aboutLabel.onPrimaryEvent(-1);
                            aboutLabel.setSingleLine();
                            aboutLabel.setMaxLinesOne();
                            aboutLabel.setMinLinesOne();
                            aboutLabel.setEllipsizeEnd();
                            aboutLabel.setGravity2(16);
                            aboutLabel.onSecondaryEvent(-2);
                        }
                    }
                }
            }
        }
        // The returned AbsoluteWidget is the page root. By this point every field that
        // onInitialize and onLoad use has been assigned.
        return pageBuilder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Only delegates to BaseActivity. Everything page-specific happens in the overridden
        // hooks.
        super.onCreate(bundle);
    }
}
