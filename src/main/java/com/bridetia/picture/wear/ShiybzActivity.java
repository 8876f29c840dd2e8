/*
 * Shows a help page: a centered caption telling the user to scan with a phone to see a detailed
 * file transfer tutorial, above a clickable image loaded from Gallery_FAQ.png. onInitialize shows
 * a toast each time it runs. onLoad makes a tap on the image run FinishShiybzAction. No other
 * widget on the page gets a listener.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class ShiybzActivity extends BaseActivity {
    private LinearWidget rootLayout;
    private TextWidget tipText;
    private ImageWidget faqIcon;
    @Override
    public final void onInitialize() {
        super.onInitialize();
        // The toast says that some users can tap the QR code to exit. That tap is the image
        // listener set in onLoad.
        showToast("OW3用户可点击二维码退出");
    }
	@Override
	public final void onLoad() {
		// The image is the only tap target here, because rootLayout is never made clickable in
		// this class.
		faqIcon.clickListener = new FinishShiybzAction(this);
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
                tipText = new TextWidget(this);
                rootLayout.addChild(tipText);
                tipText.getTextView().setId(2);
                tipText.setText2("手机扫码查看详细文件传输教程");
                tipText.onQuinaryEvent(7);
                tipText.setTextSize2(19);
                tipText.setTextColor2("#FFFFFF");
                tipText.onPrimaryEvent(-1);
                tipText.onTertiaryEvent(7);
                tipText.setGravity2(17);
                tipText.onSecondaryEvent(-2);
            }
            {
                faqIcon = new ImageWidget(this);
                rootLayout.addChild(faqIcon);
                faqIcon.getImageView().setId(3);
                faqIcon.onQuaternaryEvent(7);
                faqIcon.onSenaryEvent(7);
                // The same image that the toast's exit hint refers to. It is made clickable two
                // lines below.
                faqIcon.loadImage("Gallery_FAQ.png");
                faqIcon.onPrimaryEvent(100);
                faqIcon.setClickable();
                faqIcon.onSecondaryEvent(100);
            }
        }
        return pageBuilder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
