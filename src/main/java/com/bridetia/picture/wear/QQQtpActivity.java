/*
 * Lists image files in the Pictures folder on a fixed 175 by 190 screen. onInitialize creates the
 * folder, clears the list and refills it through eight loaders, one per extension spelling. If
 * none of them adds a name, the page finishes and starts QQQtpbzActivity with a message.
 * createRootWidget makes the title clickable by routing its view clicks through a relay. onLoad
 * then attaches tap, long-press, result and title-click listeners, each given this page.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class QQQtpActivity extends BaseActivity
{
	private static QQQtpActivity instance;
	
	public QQQtpActivity()
	{
		instance = this;
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	
	private LinearBox bodyLayout;
	private TextLabel infoText;
	public ListBox imageList;
	
	
	
	
	/**
	 * The fallback here is the help page, started with a message, while the browse and delete
	 * pages match the gallery page's.
	 */
	public BaseActivity fallbackActivity = new QQQtpbzActivity();
	public BaseActivity browseActivity = new ChakbddtActivity();
	public BaseActivity deleteActivity = new ShancqrActivity();
	




	@Override
	public final void onInitialize()
	{		
		super.onInitialize();
		
		AppHelper.makeDirectory("/sdcard/Pictures");
		// Clearing first keeps a repeated onInitialize from listing every file twice.
		imageList.clear();
		// Fill the list with every supported image in the pictures folder
		loadJpeg();
		// Names are added in the order of these calls: jpeg, gif, png, PNG, jpg, JPG, heic, HEIC;
		// only this page also asks for jpeg and gif.
		loadGif();
		loadPngLower();
		loadPngUpper();
		loadJpgLower();
		loadJpgUpper();
		loadHeicLower();
		loadHeicUpper();
		// Checked after all eight loaders, so one matching file of any kind keeps the page open.
		if(imageList.getCount() == 0)
		{
			finish();
            // The help page is started with the string 未找到图片 as its parameter.
            startActivityWithParam(fallbackActivity, "未找到图片");
		}
	}
	
	@Override
	public final void onLoad()
	{
		imageList.positionListener = new QQQtpItemClickListener(this);
		imageList.indexListener = new QQQtpItemLongClickListener(this);
		instance.resumeListener = new QQQtpResultListener(this);
		// infoText's listener takes effect only because createRootWidget routed the label's view
		// clicks through the relay.
		infoText.clickListener = new QQQtpInfoClickListener(this);
		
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
		infoText = new TextLabel(this);
		bodyLayout.addView(infoText);
		infoText.getView().setId(2);
		infoText.setBold();
		infoText.setText("QQ图片 ⓘ");
		infoText.setMarginTop(7);
		infoText.setTextSize(20);
		infoText.setTextColor("#FF954CE8");
		infoText.setWidth(-2);
		infoText.setMarginBottom(7);
		// Make the title clickable so it can open the help page
		BaseWidget infoIcon = infoText;
        // Clicks on the underlying Android view go to a WidgetClickRelay that wraps this label.
        // onLoad sets the label's clickListener.
        infoIcon.view.setClickable(true);
        infoIcon.view.setOnClickListener(new WidgetClickRelay(infoIcon));
		// Ripple is turned on once the title view is clickable, so a press on the title shows
		// feedback.
		infoText.setRippleEnabled(true);
		infoText.centerText();
		infoText.setHeight(-2);
		imageList = new ListBox(this);
		bodyLayout.addView(imageList);
		imageList.getListView().setId(3);
		imageList.enableBackground();
		imageList.setBackgroundColor("#333333");
		imageList.centerHorizontal();
		imageList.setWidth(-1);
		imageList.setCornerRadius(30);
		imageList.setHeight(-1);
		return manual;
	}

	
	// Each loader adds the file names with one extension from the pictures folder
	public final void loadJpeg()
	{
		// jpeg is listed separately from jpg; each loader asks for one spelling only, so both are
		// needed for both kinds of name to appear.
		String jpeg = "/sdcard/Pictures";
		jpeg = Utils.listFiles(jpeg, "jpeg");
		if(jpeg != "")
		{
			String[] filenames = Utils.split(jpeg, "\n");
			int counts = filenames.length;
			// Counting from 1 and reading i - 1 visits each entry once; for example,
			// "/sdcard/Pictures/b.jpeg" adds b.jpeg.
			for(int i = 1; i <= counts; i++)
			{
				String[] names = Utils.split(filenames[i - 1], "/");
				imageList.addItem(names[names.length - 1]);
			}
		}
	}

	
	public final void loadGif()
	{
		String gif = "/sdcard/Pictures";
		// gif files are listed in the same way as the still images.
		gif = Utils.listFiles(gif, "gif");
		if(gif != "")
		{
			String[] filenames = Utils.split(gif, "\n");
			int counts = filenames.length;
			for(int i = 1; i <= counts; i++)
			{
				String[] names = Utils.split(filenames[i - 1], "/");
				imageList.addItem(names[names.length - 1]);
			}
		}
	}

	
	
	public final void loadPngLower()
	{
		String png = "/sdcard/Pictures";
		png = Utils.listFiles(png, "png");
		if(png != "")
		{
			String[] filenames = Utils.split(png, "\n");
			int counts = filenames.length;
			for(int i = 1; i <= counts; i++)
			{
				String[] names = Utils.split(filenames[i - 1], "/");
				imageList.addItem(names[names.length - 1]);
			}
		}
	}

	
	
	public final void loadPngUpper()
	{
		String png = "/sdcard/Pictures";
		// The upper-case loaders below repeat the lower-case ones with one changed extension
		// string.
		png = Utils.listFiles(png, "PNG");
		if(png != "")
		{
			String[] filenames = Utils.split(png, "\n");
			int counts = filenames.length;
			for(int i = 1; i <= counts; i++)
			{
				String[] names = Utils.split(filenames[i - 1], "/");
				imageList.addItem(names[names.length - 1]);
			}
		}
	}

	
	
	public final void loadJpgLower()
	{
		String jpg = "/sdcard/Pictures";
		jpg = Utils.listFiles(jpg, "jpg");
		if(jpg != "")
		{
			String[] filenames = Utils.split(jpg, "\n");
			int counts = filenames.length;
			for(int i = 1; i <= counts; i++)
			{
				String[] names = Utils.split(filenames[i - 1], "/");
				imageList.addItem(names[names.length - 1]);
			}
		}
	}

	
	
	public final void loadJpgUpper()
	{
		String jpg = "/sdcard/Pictures";
		jpg = Utils.listFiles(jpg, "JPG");
		if(jpg != "")
		{
			String[] filenames = Utils.split(jpg, "\n");
			int counts = filenames.length;
			for(int i = 1; i <= counts; i++)
			{
				String[] names = Utils.split(filenames[i - 1], "/");
				imageList.addItem(names[names.length - 1]);
			}
		}
	}

	
	
	public final void loadHeicLower()
	{
		String heic = "/sdcard/Pictures";
		heic = Utils.listFiles(heic, "heic");
		if(heic != "")
		{
			String[] filenames = Utils.split(heic, "\n");
			int counts = filenames.length;
			for(int i = 1; i <= counts; i++)
			{
				String[] names = Utils.split(filenames[i - 1], "/");
				imageList.addItem(names[names.length - 1]);
			}
		}
	}

	
	
	public final void loadHeicUpper()
	{
		String heic = "/sdcard/Pictures";
		heic = Utils.listFiles(heic, "HEIC");
		if(heic != "")
		{
			String[] filenames = Utils.split(heic, "\n");
			int counts = filenames.length;
			for(int i = 1; i <= counts; i++)
			{
				String[] names = Utils.split(filenames[i - 1], "/");
				imageList.addItem(names[names.length - 1]);
			}
		}
	}

	
	
}
