/*
 * Shows a help page on a fixed 175 by 190 screen, with a bold title above a scroll box that holds
 * fixed help text. The title starts as "Title" and is public, so code holding this page can change
 * it. onLoad attaches a data listener to the page through the static instance, and the QQ picture
 * page starts this page with a parameter when it finds no pictures.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class QQQtpbzActivity extends BaseActivity
{
	private static QQQtpbzActivity instance;
	
	public QQQtpbzActivity()
	{
		instance = this;
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	
	private LinearBox bodyLayout;
	
	/**
	 * Public, unlike bodyText, so the title can be set after the widgets exist.
	 */
	public TextLabel titleText;
	private ScrollBox scrollView;
	private TextLabel bodyText;
	
	
	
	
	@Override
	public final void onInitialize()
	{		
		super.onInitialize();
	}
	
	@Override
	public final void onLoad()
	{
		instance.paramListener = new QQQtpbzDataListener(this);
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
		// Ids on this page start at 2, not at 1 as on the other pages.
		bodyLayout.getView().setId(2);
		bodyLayout.setWidth(-1);
		bodyLayout.setOrientation(1);
		bodyLayout.setHeight(-1);
		titleText = new TextLabel(this);
		bodyLayout.addView(titleText);
		titleText.getView().setId(3);
		titleText.setBold();
		titleText.setText("Title");
		titleText.setMarginTop(7);
		titleText.setTextSize(20);
		titleText.setTextColor("#FF954CE8");
		titleText.setWidth(-1);
		titleText.setMarginBottom(7);
		titleText.centerText();
		titleText.setHeight(-2);
		scrollView = new ScrollBox(this);
		bodyLayout.addView(scrollView);
		scrollView.getView().setId(4);
		scrollView.centerHorizontal();
		scrollView.setWidth(-1);
		scrollView.setHeight(-1);
		bodyText = new TextLabel(this);
		// The long body text sits inside the scroll box so all of it can be reached on the small
		// screen.
		scrollView.addView(bodyText);
		bodyText.getView().setId(5);
		bodyText.setText("● QQ图片会自动读取你在QQ手表版（2.0.8或更新版本）中手动保存的图片\n\n● 保存图片方法：点击图片 - 长按 - 保存到手表，部分版本由于各种原因不提供保存功能，故无法正常读取图片\n\n● 动态图片（gif）暂不支持预览原图，敬请期待后续升级，但你仍可以将它设置为相册表盘\n\n● 删除图片仅移除本地文件，不会删除聊天记录。需要删除聊天记录中的图片，请打开：手表QQ - 消息列表 - 长按图片 - 删除，进行操作\n\n● 需要更多帮助，请从APP首页访问“疑难解答”页面");
		bodyText.setTextSize(15);
		bodyText.setTextColor("#FFFFFF");
		bodyText.setWidth(-2);
		bodyText.setHeight(-2);
		return manual;
	}

	
}
