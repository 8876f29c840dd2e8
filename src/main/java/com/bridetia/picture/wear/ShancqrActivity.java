/*
 * Builds a delete confirmation page: a clickable layout holding a delete icon above a "确认删除"
 * (confirm delete) caption. Tapping the icon runs DeleteImageConfirmAction, and tapping elsewhere
 * on the layout runs FinishShancqrAction. onLoad also registers a ShancqrPathSetter as the param
 * listener. fileName is public and is never assigned inside this class.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class ShancqrActivity extends BaseActivity {
    private ImageWidget deleteIcon;
    private TextWidget confirmText;
    private LinearWidget rootLayout;
    /**
     * Static and overwritten by every constructor call, so it always refers to the most recently
     * constructed ShancqrActivity.
     */
    private static ShancqrActivity instance = null;
    public ShancqrActivity() {
        ShancqrActivity.instance = this;
    }
    public String fileName;
    @Override
    public final void onInitialize() {
        super.onInitialize();
    }
	@Override
	public final void onLoad() {
		// Set on the static instance, which is this object only if no later ShancqrActivity has
		// been constructed.
		instance.paramListener = new ShancqrPathSetter(this);
		rootLayout.clickListener = new FinishShancqrAction(this);
        // deleteIcon is clickable inside the clickable rootLayout. Android offers a touch to the
        // child first, so taps on the icon reach this listener and not the layout's.
        deleteIcon.clickListener = new DeleteImageConfirmAction(this);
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
            // Makes the whole layout a tap target, so a tap anywhere outside the icon runs the
            // finish action.
            rootLayout.setClickable();
            rootLayout.setOrientation2(1);
            rootLayout.setGravity2(17);
            rootLayout.onSecondaryEvent(-1);
            {
                deleteIcon = new ImageWidget(this);
                rootLayout.addChild(deleteIcon);
                deleteIcon.getImageView().setId(2);
                deleteIcon.loadImage("ic_del.png");
                deleteIcon.onPrimaryEvent(65);
                deleteIcon.setClickable();
                deleteIcon.setLongClickEnabled(false);
                deleteIcon.enableAdjustBounds();
                deleteIcon.onSecondaryEvent(65);
            }
            {
                confirmText = new TextWidget(this);
                rootLayout.addChild(confirmText);
                confirmText.getTextView().setId(3);
                confirmText.onQuaternaryEvent(5);
                confirmText.setText2("确认删除");
                confirmText.setTextSize2(16);
                confirmText.setTextColor2("#FFFFFF");
                confirmText.onPrimaryEvent(-2);
                confirmText.onSecondaryEvent(-2);
            }
        }
        return pageBuilder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
