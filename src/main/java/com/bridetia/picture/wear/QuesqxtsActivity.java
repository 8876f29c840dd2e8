/*
 * Builds a page with a heading, a centered message and a single exit button, stacked in one layout
 * inside an AbsoluteWidget. createRootWidget creates the widgets and keeps them in fields.
 * onInitialize then replaces the button's background with a drawable that changes while pressed,
 * and onLoad attaches the click action. Both hooks read fields that only createRootWidget assigns.
 */
package com.bridetia.picture.wear;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;

/**
 * Shown when storage permission is missing: a title, an explanation and one button whose click
 * runs QuesqxtsExitAction.
 */
public class QuesqxtsActivity extends BaseActivity {
    private LinearWidget rootLayout;
    private TextWidget permissionTitle;
    private TextWidget permissionMessage;
    private ButtonWidget exitButton;
    @Override
    public final void onInitialize() {
        super.onInitialize();
        // Held as a BaseWidget because only getView() is needed to set the background.
        BaseWidget exitView = this.exitButton;
        int normalColor = Color.parseColor("#222222");
        int pressedColor = Color.parseColor("#FFFFFF");
        // Rounded background that turns white while pressed
        RoundRectShape shape = new RoundRectShape(new float[]{15.0F, 15.0F, 15.0F, 15.0F, 15.0F, 15.0F, 15.0F, 15.0F},
                null, null);
        // Both drawables share the one shape, which has 15 on each of the eight outer radius
        // values (x and y for four corners) and no inner cutout.
        ShapeDrawable pressedDrawable = new ShapeDrawable();
        pressedDrawable.setShape(shape);
        pressedDrawable.getPaint().setColor(pressedColor);
        pressedDrawable.getPaint().setStyle(Paint.Style.FILL);
        ShapeDrawable normalDrawable = new ShapeDrawable();
        normalDrawable.setShape(shape);
        normalDrawable.getPaint().setColor(normalColor);
        normalDrawable.getPaint().setStyle(Paint.Style.FILL);
        StateListDrawable background = new StateListDrawable();
        // Order matters, because a StateListDrawable uses the first entry whose states match. If
        // the fallback entry were added first, it would match even while the button is pressed,
        // and the white drawable would never show.
        background.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        background.addState(new int[]{0}, normalDrawable);
        // setBackground replaces the view's current background, including the "#333333" color set
        // in createRootWidget. That color therefore shows only until this line runs.
        exitView.getView().setBackground(background);
    }
	@Override
	public final void onLoad() {
		// The exit button is the only widget on this page that gets a listener.
		exitButton.clickListener = new QuesqxtsExitAction(this);
	}
    @Override
    public final BaseWidget createRootWidget() {
        AbsoluteWidget pageBuilder = new AbsoluteWidget(this);
        pageBuilder.setBackgroundColor("#000000");
        pageBuilder.onPrimaryEvent(175);
        pageBuilder.onSecondaryEvent(190);
        {
            rootLayout = new LinearWidget(this);
            pageBuilder.addChild(rootLayout);
            rootLayout.getLinearLayout().setId(1);
            rootLayout.onPrimaryEvent(-1);
            rootLayout.setOrientation2(1);
            rootLayout.setGravity2(17);
            rootLayout.onSecondaryEvent(-1);
            {
                permissionTitle = new TextWidget(this);
                rootLayout.addChild(permissionTitle);
                permissionTitle.getTextView().setId(2);
                permissionTitle.setText2("缺少权限");
                permissionTitle.setMargin(7);
                permissionTitle.setTextSize2(19);
                permissionTitle.setTextColor2("#FFA000FF");
                permissionTitle.onPrimaryEvent(-2);
                permissionTitle.setStrikeThrough();
                permissionTitle.onSecondaryEvent(-2);
            }
            {
                permissionMessage = new TextWidget(this);
                rootLayout.addChild(permissionMessage);
                permissionMessage.getTextView().setId(3);
                permissionMessage.setText2("抬腕看图需要“存储空间”权限，才能正常的读写设备上的图片");
                permissionMessage.setMargin(7);
                permissionMessage.setTextColor2("#ffffff");
                permissionMessage.onPrimaryEvent(-2);
                permissionMessage.setGravity2(17);
                permissionMessage.onSecondaryEvent(-2);
            }
            {
                exitButton = new ButtonWidget(this);
				rootLayout.addChild(exitButton);
                exitButton.getButton().setId(4);
				exitButton.setText("退出");
                exitButton.setBackgroundColor("#333333");
                exitButton.setMargin(7);
                exitButton.setTextColor("#ffffff");
                exitButton.onPrimaryEvent(-1);
                exitButton.setLongClickEnabled(false);
                // The corner radius of 15 here matches the radii drawn in onInitialize.
                exitButton.setCornerRadius(15);
                exitButton.onSecondaryEvent(-2);
            }
        }
        return pageBuilder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
