/*
 * Keeps two lists. pathList collects folder paths through addImagePaths, and imagePaths is the
 * separate list read by the adapter that backs imageList. onInitialize creates both, hides the
 * list behind a loading text, creates the gallery directory and starts the AsyncWidget with a scan
 * worker. onLoad then attaches the completion listener, row factory and click handlers to the
 * adapter and widgets that onInitialize and createRootWidget created, so it depends on both having
 * run first.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

/**
 * Folder list used as a move target. A background load fills the list after the gallery folder
 * under external storage has been made.
 */
public class TupydActivity extends BaseActivity {

    /** 单例引用，供回调注册使用 */
    private static TupydActivity instance;

    /** 返回按钮 */
    private ImageWidget backButton;

    /** "移动到..." 标题按钮 */
    private TextWidget moveButton;

    /** 标题栏 */
    private LinearWidget titleBar;

    /** 主容器 */
    private LinearWidget contentRoot;

    /** 文件夹列表 */
    public ListHost imageList;

    /** 后台加载组件 */
    private AsyncWidget emptyStateView;

    /** 移动目标路径 */
    public String imagePath;

    /** 文件夹路径列表 */
    public StringList pathList;

    /** 列表适配器数据源 */
    public StringList imagePaths = new StringList();

    /** 列表适配器 */
    public StringListAdapter imageAdapter;

    /** "加载中..." 提示文字 */
    public TextWidget loadingText;

    /**
     * 构造函数，将单例实例设置为当前 Activity。
     */
    public TupydActivity() {
        // Each construction overwrites the static reference, so instance points to the most
        // recently constructed TupydActivity, and onLoad registers its path listener through it.
        instance = this;
    }

    @Override
    public final void onInitialize() {
        super.onInitialize();
        // 初始化文件夹路径列表
        this.pathList = new StringList();

        // 初始化列表适配器（使用 imagePaths 数据源）
        this.imageAdapter = new StringListAdapter(this.imagePaths);
        // The adapter reads imagePaths, not pathList, so folders added to pathList do not appear
        // in the list by themselves.
        this.imageList.setAdapter(this.imageAdapter);

        // 若路径列表为空，隐藏列表并显示加载提示，然后启动后台加载
        if (this.pathList.isEmpty()) {
            // pathList was replaced by a new empty list just above, so this branch is taken on
            // every onInitialize call and the loading text stays up until the background work
            // completes.
            this.imageList.setVisible(false);
            this.loadingText.setVisible(true);
            // The gallery directory is created before the worker starts, so the scan has a root
            // directory to list.
            AppHelper.makeDirectory(AppPaths.externalStoragePath + "/ExampleDev/gallery/");
            // The worker must be assigned before execute(), since execute() runs whatever worker
            // is set at that moment.
            this.emptyStateView.worker = new TupydScanAlbumsAction(this);
            this.emptyStateView.execute();
        }
    }

    /**
     * 将指定目录下的子文件夹路径加入 pathList。
     */
    public final void addImagePaths(String folderPath) {
        // Keeps only the entries AppHelper reports as directories and skips files; nothing here
        // checks for duplicates, so calling this twice on the same folder adds each subfolder
        // twice.
        String[] fileNames = AppHelper.listFilePaths(folderPath);
        for (int i = 0; i < fileNames.length; i++) {
            if (AppHelper.isDirectory(fileNames[i])) {
                this.pathList.add(fileNames[i]);
            }
        }
    }

    @Override
    public final void onLoad() {
        // 注册目标路径回调
        TupydActivity.instance.paramListener = new TupydPathSetter(this);
        // imageAdapter exists only after onInitialize, so this method must run after it.
        this.emptyStateView.completeListener = new TupydLoadListAction(this);
        this.imageAdapter.provider = new TupydRowFactory(this);
        this.imageList.positionListener = new TupydMoveImageAction(this);
        this.backButton.clickListener = new TupydFinishAction(this);
        this.moveButton.clickListener = new TupydCloseAction(this);
    }

    @Override
    public final BaseWidget createRootWidget() {
        AbsoluteWidget root = new AbsoluteWidget(this);
        root.setBackgroundColor("#000000");
        root.setHeight(175);
        // Unlike the cleanup screen, the width here is fixed at 190.
        root.setWidth(190);

        this.contentRoot = new LinearWidget(this);
        root.addChild(this.contentRoot);
        this.contentRoot.getLinearLayout().setId(1);
        this.contentRoot.onPrimaryEvent(-1);
        this.contentRoot.setOrientation2(1);
        this.contentRoot.onSecondaryEvent(-1);

        this.titleBar = new LinearWidget(this);
        this.contentRoot.addChild(this.titleBar);
        this.titleBar.getLinearLayout().setId(2);
        this.titleBar.setPaddingRight(13);
        this.titleBar.onPrimaryEvent(-1);
        this.titleBar.setPaddingLeft(13);
        this.titleBar.setOrientation2(0);
        this.titleBar.setGravity2(16);
        this.titleBar.onSecondaryEvent(32);

        this.backButton = new ImageWidget(this);
        this.titleBar.addChild(this.backButton);
        this.backButton.getImageView().setId(3);
        this.backButton.loadImage("ic_back.png");
        this.backButton.onPrimaryEvent(20);
        this.backButton.setClickable();
        this.backButton.onSecondaryEvent(20);

        this.moveButton = new TextWidget(this);
        this.titleBar.addChild(this.moveButton);
        this.moveButton.getContentView().setId(4);
        this.moveButton.setText2("移动到...");
        this.moveButton.setTextSize2(19);
        this.moveButton.setTextColor2("#FFA000FF");
        this.moveButton.onPrimaryEvent(-2);
        this.moveButton.onTertiaryEvent(2);
        this.moveButton.setClickable();
        this.moveButton.setStrikeThrough();
        this.moveButton.setGravity2(17);
        this.moveButton.onSecondaryEvent(-1);

        this.loadingText = new TextWidget(this);
        this.contentRoot.addChild(this.loadingText);
        this.loadingText.getContentView().setId(22);
        this.loadingText.onQuaternaryEvent(55);
        this.loadingText.setText2("加载中...");
        // Starts hidden; onInitialize shows it while the scan runs.
        this.loadingText.setVisible(false);
        this.loadingText.setTextSize2(18);
        this.loadingText.onPrimaryEvent(-1);
        this.loadingText.setGravity2(17);
        this.loadingText.onSecondaryEvent(-2);

        this.imageList = new ListHost(this);
        this.contentRoot.addChild(this.imageList);
        this.imageList.getListView().setId(5);
        this.imageList.setListBackground("#000000");
        this.imageList.onPrimaryEvent(-1);
        this.imageList.setRippleEnabled(false);
        this.imageList.onSecondaryEvent(-1);

        // Added to the tree like the visible widgets; onInitialize gives it the scan worker and
        // starts it.
        this.emptyStateView = new AsyncWidget(this);
        this.contentRoot.addChild(this.emptyStateView);
        this.emptyStateView.getContentView().setId(6);
        this.emptyStateView.onPrimaryEvent(-2);
        this.emptyStateView.onSecondaryEvent(-2);

        return root;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
