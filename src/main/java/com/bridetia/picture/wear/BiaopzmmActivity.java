/*
 * Shows a rename page on a fixed 175 by 190 screen, with a title, a text input and a button
 * labelled 保存. createRootWidget builds the widgets, and onInitialize gives the button a rounded
 * press effect. onLoad attaches a data listener to the page and a save-click listener to the
 * button, each given this page. nameInput and picturePath are public so that code holding this
 * page can read or set them.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class BiaopzmmActivity extends BaseActivity
{
	private static BiaopzmmActivity instance;
	
	public BiaopzmmActivity()
	{
		// The static field points at the page constructed last; onLoad sets the data listener
		// through it.
		instance = this;
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	
	private LinearBox bodyLayout;
	
	private TextLabel titleText;
	public InputBox nameInput;
	/**
	 * Not assigned in this class; it stays null unless code outside sets it.
	 */
	public String picturePath;
	private ButtonView confirmButton;
	
	
	
	
	@Override
	public final void onInitialize()
	{		
		super.onInitialize();
		
		// confirmButton exists only after createRootWidget, so the press effect is applied here. The
		// 45.0F radius matches the button's corner radius of 45.
		AppHelper.applyRippleRoundRect(confirmButton, 45.0F, "#333333", "#ffffff");
	}
	
	@Override
	public final void onLoad()
	{
		instance.paramListener = new BiaopzmmDataListener(this);
		// confirmButton is null until createRootWidget runs, so this line needs the widget tree
		// built first.
		confirmButton.clickListener = new BiaopzmmSaveClickListener(this);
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
		titleText.setText("输入新名称");
		titleText.centerHorizontal();
		titleText.setTextSize(20);
		titleText.setTextColor("#FF954CE8");
		titleText.setWidth(-2);
		titleText.centerText();
		titleText.setHeight(-2);
		nameInput = new InputBox(this);
		bodyLayout.addView(nameInput);
		nameInput.getEditText().setId(3);
		nameInput.enableBackground();
		nameInput.setBackgroundColor("#333333");
		nameInput.centerHorizontal();
		nameInput.setTextColor("#ffffff");
		nameInput.setWidth(-1);
		nameInput.setCornerRadius(30);
		nameInput.setHeight(-2);
		confirmButton = new ButtonView(this);
		bodyLayout.addView(confirmButton);
		confirmButton.getButton().setId(4);
		confirmButton.setText("保存");
		confirmButton.setBackgroundColor("#333333");
		confirmButton.centerHorizontal();
		confirmButton.setTextColor("#ffffff");
		confirmButton.setWidth(-1);
		confirmButton.setCornerRadius(45);
		confirmButton.setHeight(-2);
		return manual;
	}

	
}
