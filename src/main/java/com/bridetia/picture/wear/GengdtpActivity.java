/*
 * Shows a fixed list that gets its entries from a single setItems call and passes taps to a
 * listener built with this page. nextActivity is public and is created along with this page, but
 * this class never starts it. Apart from the base call, onInitialize does nothing, and this page
 * keeps no static instance.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class GengdtpActivity extends BaseActivity
{
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	
	private LinearBox bodyLayout;
	
	private TextLabel titleText;
	/**
	 * Private, unlike the other list pages, so only this class sets its items and its listener.
	 */
	private ListBox imageList;
	
	
	public BaseActivity nextActivity = new QQQtpActivity();
	




	@Override
	public final void onInitialize()
	{		
		super.onInitialize();
	}
	
	@Override
	public final void onLoad()
	{
		imageList.positionListener = new GengdtpItemClickListener(this);
		
	}

	@Override
	public final BaseWidget createRootWidget()
	{
		RootLayout manual = new RootLayout(this);
		manual.setBackgroundColor("#000000");
		manual.setWidth(175);
		manual.setHeight(190);
		bodyLayout = new LinearBox(this);
		manual.addView(bodyLayout);
		bodyLayout.getView().setId(1);
		bodyLayout.setWidth(-1);
		bodyLayout.setOrientation(1);
		bodyLayout.setHeight(-1);
		titleText = new TextLabel(this);
		bodyLayout.addView(titleText);
		titleText.getView().setId(2);
		titleText.setBold();
		titleText.setText("更多图片");
		titleText.setMarginTop(7);
		titleText.setTextSize(20);
		titleText.setTextColor("#FF954CE8");
		titleText.setWidth(-2);
		titleText.setMarginBottom(7);
		titleText.centerText();
		titleText.setHeight(-2);
		imageList = new ListBox(this);
		bodyLayout.addView(imageList);
		imageList.getListView().setId(3);
		imageList.enableBackground();
		imageList.setBackgroundColor("#333333");
		imageList.centerHorizontal();
		imageList.setWidth(-1);
		imageList.setCornerRadius(30);
		// This call is the only place the list gets items; no folder is read, so the entries do
		// not depend on files on the device.
		imageList.setItems("{QQ图片}");
		imageList.setHeight(-1);
		return manual;
	}

	
	
}
