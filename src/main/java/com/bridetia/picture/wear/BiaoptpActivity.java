/*
 * Lists watch face images from one of two folders, picked by the integer stored under 兼容设备 in
 * preferences "1001". With 0 it reads png files from the Pictures watchface folder, and with 1 it
 * reads jpg files from the launcher album folder. Either loader clears the list first; when the
 * listing is empty, it closes the page and starts fallbackActivity. onLoad attaches tap,
 * long-press and result listeners, each given this page.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class BiaoptpActivity extends BaseActivity
{
	/**
	 * Public here, unlike on the other pages, so other classes can reach the page constructed
	 * last.
	 */
	public static BiaoptpActivity instance;
	
	public BiaoptpActivity()
	{
		instance = this;
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	
	private LinearBox bodyLayout;
	
	private TextLabel titleText;
	public ListBox imageList;
	
	
	/**
	 * Private, unlike the two pages after it, so only this class can start it.
	 */
	private BaseActivity fallbackActivity = new WutptsActivity();
	public BaseActivity watchfaceActivity = new ChakbpdtActivity();
	public BaseActivity deleteActivity = new ShancqrActivity();
	
	
	
	
	@Override
	public final void onInitialize()
	{		
		super.onInitialize();
		
		// The preferences are opened on every load, before the setting is read.
		// Values other than 0 and 1 run neither branch, so the list is then neither refilled nor
		// checked for emptiness.
		AppHelper.initPrefs(instance, "1001");
		// The watch face folder depends on the selected compatible device
		if(AppHelper.getInt("兼容设备") == 0)
		{
			AppHelper.makeDirectory("/sdcard/Pictures/watchface");
			loadWatchfacePng();
		}
		else if(AppHelper.getInt("兼容设备") == 1)
		{
			AppHelper.makeDirectory("/sdcard/Heytap/Launcher/Album");
			loadAlbumJpg();
		}
	}
	
	@Override
	public final void onLoad()
	{
		imageList.positionListener = new BiaoptpItemClickListener(this);
		instance.resumeListener = new BiaoptpResultListener(this);
		imageList.indexListener = new BiaoptpItemLongClickListener(this);
		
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
		titleText.getView().setId(5);
		titleText.setBold();
		titleText.setText("相册表盘图片");
		titleText.setMarginTop(7);
		titleText.setTextSize(20);
		titleText.setTextColor("#FF954CE8");
		titleText.setWidth(-2);
		titleText.setMarginBottom(7);
		titleText.centerText();
		titleText.setHeight(-2);
		imageList = new ListBox(this);
		bodyLayout.addView(imageList);
		imageList.getListView().setId(6);
		imageList.enableBackground();
		imageList.setBackgroundColor("#333333");
		imageList.centerHorizontal();
		imageList.setWidth(-1);
		imageList.setCornerRadius(30);
		imageList.setHeight(-1);
		return manual;
	}

	
	public final void loadWatchfacePng()
	{
		String watchfacepng = "/sdcard/Pictures/watchface";
		watchfacepng = Utils.listFiles(watchfacepng, "png");
		// The clear comes after the folder is read but before names are added, so a reload
		// replaces the old names instead of adding to them.
		imageList.clear();
		if(watchfacepng != "")
		{
			String[] filenames = Utils.split(watchfacepng, "\n");
			int counts = filenames.length;
			for(int i = 1; i <= counts; i++)
			{
				String[] names = Utils.split(filenames[i - 1], "/");
				imageList.addItem(names[names.length - 1]);
			}
		}
		else
		{
			// An empty listing closes this page and starts the fallback, leaving the list empty.
			finish();
            startActivityOf(fallbackActivity);
		}	

	}
	
	public final void loadAlbumJpg()
	{
		// Same steps as loadWatchfacePng, but only lower-case jpg files in the album folder are
		// requested.
		String albumjpg = "/sdcard/Heytap/Launcher/Album";
		albumjpg = Utils.listFiles(albumjpg, "jpg");
		imageList.clear();
		if(albumjpg != "")
		{
			String[] filenames = Utils.split(albumjpg, "\n");
			int counts = filenames.length;
			for(int i = 1; i <= counts; i++)
			{
				String[] names = Utils.split(filenames[i - 1], "/");
				imageList.addItem(names[names.length - 1]);
			}
		}
		else
		{
			finish();
            startActivityOf(fallbackActivity);
		}	

	}
	
	
}
