/*
 * Lists the image files in the gallery folder on a fixed 175 by 190 screen and hands taps, long
 * presses and returned results to separate listener objects. createRootWidget builds the title and
 * the list. onInitialize creates the folder and refills the list through six loaders, one per
 * extension spelling. onLoad then attaches the listeners, each given this page. When none of the
 * loaders adds a name, the page finishes itself and starts fallbackActivity instead.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

public class BendtpActivity extends BaseActivity
{
	private static BendtpActivity instance;
	
	public BendtpActivity()
	{
		// The static instance always points at the page constructed last. onLoad registers the
		// result listener through it.
		instance = this;
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	
	private LinearBox bodyLayout;
	
	private TextLabel titleText;
	/**
	 * Public and null until createRootWidget builds it; onInitialize and onLoad both dereference
	 * it, so they need the widget tree built first.
	 */
	public ListBox imageList;
	
	
	/**
	 * These three pages are constructed together with this page, whether or not they are ever
	 * shown; this class itself only ever starts fallbackActivity.
	 */
	public BaseActivity fallbackActivity = new WutptsActivity();
	public BaseActivity browseActivity = new ChakbddtActivity();
	public BaseActivity deleteActivity = new ShancqrActivity();
	




	@Override
	public final void onInitialize()
	{		
		super.onInitialize();
		
		// The folder is created before it is listed, so the loaders below always read the same
		// fixed path.
		AppHelper.makeDirectory("/sdcard/ExampleDev/gallery");
		// Clearing first keeps a repeated onInitialize from listing every file twice.
		imageList.clear();
		// Fill the list with every supported image in the gallery folder
		loadPngLower();
		// Names are added in the order of these calls: .png, then .PNG, .jpg, .JPG, .heic and
		// .HEIC.
		loadPngUpper();
		loadJpgLower();
		loadJpgUpper();
		loadHeicLower();
		loadHeicUpper();
		// Checked only after all six loaders have run, so a single matching file of any kind keeps
		// the page open.
		if(imageList.getCount() == 0)
		{
			finish();
            startActivityOf(fallbackActivity);
		}
	}
	
	@Override
	public final void onLoad()
	{
		// Each listener is built with this page as its argument, so it can reach imageList and the
		// public page fields.
		imageList.positionListener = new BendtpItemClickListener(this);
		instance.resumeListener = new BendtpResultListener(this);
		imageList.indexListener = new BendtpItemLongClickListener(this);
		
	}

	@Override
	public final BaseWidget createRootWidget()
	{
		// The root has a fixed size of 175 by 190 and holds one box with orientation 1, with the
		// title placed above the list; ids 1 to 3 go on the underlying views.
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
		titleText.setText("本地转存图片");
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
		imageList.setHeight(-1);
		return manual;
	}

	
	
	// Each loader adds the file names with one extension from the gallery folder
	public final void loadPngLower()
	{
		String png = "/sdcard/ExampleDev/gallery";
		// The listing is handled as one string of paths, split on newlines below, with one path
		// per line.
		png = Utils.listFiles(png, "png");
		if(png != "")
		{
			String[] filenames = Utils.split(png, "\n");
			int counts = filenames.length;
			// Counting from 1 and reading i - 1 visits each entry once. Three lines give i = 1, 2,
			// 3 and read entries 0, 1 and 2.
			for(int i = 1; i <= counts; i++)
			{
				String[] names = Utils.split(filenames[i - 1], "/");
				// Only the part after the last "/" is kept. For example,
				// "/sdcard/ExampleDev/gallery/a.png" becomes "a.png".
				imageList.addItem(names[names.length - 1]);
			}
		}
	}
	
	/**
	 * Same steps as loadPngLower with the upper-case extension; loaders only add, so the clear in
	 * onInitialize is what stops repeats.
	 */
	public final void loadPngUpper()
	{
		String png = "/sdcard/ExampleDev/gallery";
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
	
	/**
	 * The jpg and heic loaders below follow the same pattern, each asking for one spelling of the
	 * extension.
	 */
	public final void loadJpgLower()
	{
		String jpg = "/sdcard/ExampleDev/gallery";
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
		String jpg = "/sdcard/ExampleDev/gallery";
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
		String heic = "/sdcard/ExampleDev/gallery";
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
		String heic = "/sdcard/ExampleDev/gallery";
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
