/*
 * Lists album folders to choose from, with controls to create an album and to open per-album
 * actions. onInitialize switches the title to English when the language choice is 1, creates an
 * empty pathList and an adapter over selectedPaths, then hides the list, creates a folder under
 * the gallery and starts a background scan. addDirectories appends a directory's immediate
 * subfolders to pathList. onLoad needs the adapter built in onInitialize and binds the
 * scan-complete, row-view, click, long-click, create, resume, back and title actions.
 */
package com.bridetia.picture.wear;

import android.os.Bundle;

import java.io.File;

public class XuanzxcActivity extends BaseActivity {
    /** 单例引用，供回调注册使用 */
    private static XuanzxcActivity instance;

    /** 返回按钮 */
    private ImageWidget backButton;

    /** "选择相册" 标题文本 */
    private TextWidget albumTitle;

    /** 新建相册按钮（folder_plus 图标） */
    private ImageWidget addFolderButton;

    /** "加载中..." 提示文字 */
    public TextWidget loadingText;

    /** 文件夹列表 */
    public ListHost folderList;

    /** 主容器 */
    private LinearWidget contentRoot;

    /** 标题栏 */
    private LinearWidget titleBar;

    /** 标题栏右侧按钮容器 */
    private LinearWidget addFolderRow;

    /** 文件夹路径列表 */
    public StringList pathList;

    /** 列表适配器数据源 */
    public StringList selectedPaths = new StringList();

    /** 文件夹列表适配器 */
    public StringListAdapter imageAdapter;

    /** 相册操作页面（删除/重命名） */
    public BaseActivity dialogScreen;

    /** 后台加载组件 */
    private AsyncWidget emptyStateView;

    /**
     * 构造函数，创建相关页面实例并设置单例引用。
     */
    public XuanzxcActivity() {
        // Constructing these screens runs their constructors, which reassign their classes' static
        // instance fields; building XiangcczActivity also builds a XiangczmmActivity through its
        // field initializer.
        new ShancqrActivity();
        this.dialogScreen = new XiangcczActivity();
        // Assigned after the two screens above are built, and later read by onLoad to register the
        // resume listener.
        instance = this;
    }

    @Override
    public final void onInitialize() {
        super.onInitialize();
        // 国际化：根据语言选择更新标题
        if (AppHelper.getIntWithDefault("语言选择", 0) == 1) {
            // "Playlist" replaces the title only when the stored choice equals 1; the default 0
            // keeps "选择相册".
            this.albumTitle.setText2("Playlist");
        }

        // 初始化文件夹路径列表
        this.pathList = new StringList();

        // 初始化文件夹适配器（使用 selectedPaths 数据源）
        this.imageAdapter = new StringListAdapter(this.selectedPaths);
        // The adapter reads selectedPaths, not pathList, so scanned folders need to be copied into
        // selectedPaths before they show up in the list.
        this.folderList.setAdapter(this.imageAdapter);

        // 若路径列表为空，隐藏列表并显示加载提示，然后启动后台加载
        if (this.pathList.isEmpty()) {
            // pathList was replaced by a new empty list just above, so this branch runs on every
            // onInitialize call.
            this.folderList.setVisible(false);
            this.loadingText.setVisible(true);
            // The folder is created before the worker starts.
            AppHelper.makeDirectory(AppPaths.externalStoragePath + "/ExampleDev/gallery/看图转存/");
            this.emptyStateView.worker = new XuanzxcScanAlbumsAction(this);
            this.emptyStateView.execute();
        }
    }

    /**
     * 获取指定目录下的子文件夹路径（不进入子文件夹），并加入 pathList。
     *
     * @param parentPath 父目录路径
     */
    public final void addDirectories(String parentPath) {
        // Two passes: the first fills a same-length array only at the indexes of directories,
        // leaving null for files; the second skips those nulls and checks isDirectory again before
        // adding. Example: entries [a, b.jpg, c] give [/…/a, null, /…/c], so a and then c are
        // added. File.listFiles gives no guaranteed order, so pathList follows the order the file
        // system returns.
        File[] dirEntries = new File(parentPath).listFiles();
        String[] folderPaths = new String[dirEntries.length];
        for (int i = 0; i < dirEntries.length; i++) {
            if (dirEntries[i].isDirectory()) {
                folderPaths[i] = dirEntries[i].getAbsolutePath();
            }
        }
        for (int i = 0; i < folderPaths.length; i++) {
            if (folderPaths[i] != null && AppHelper.isDirectory(folderPaths[i])) {
                this.pathList.add(folderPaths[i]);
            }
        }
    }

    @Override
    public final void onLoad() {
        // imageAdapter is only created in onInitialize, so this method depends on running after
        // it.
        this.emptyStateView.completeListener = new XuanzxcRefreshAction(this);
        this.imageAdapter.provider = new XuanzxcItemViewFactory(this);
        this.folderList.positionListener = new XuanzxcItemClickAction(this);
        // A row click goes to positionListener and a long press to indexListener; each gets its
        // own action.
        this.folderList.indexListener = new XuanzxcItemLongClickAction(this);
        this.addFolderButton.clickListener = new XuanzxcCreateAlbumAction(this);
        // Registered through the static instance, which is this activity only while no later
        // XuanzxcActivity has been constructed.
        XuanzxcActivity.instance.resumeListener = new XuanzxcModifiedCheckAction(this);
        this.backButton.clickListener = new XuanzxcFinishAction(this);
        // The clickable title is bound to a close action, separate from the back icon's finish
        // action.
        this.albumTitle.clickListener = new XuanzxcCloseAction(this);
    }

    @Override
    public final BaseWidget createRootWidget() {
        AbsoluteWidget root = new AbsoluteWidget(this);
        root.setBackgroundColor("#000000");
        root.setHeight(175);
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
        this.titleBar.setPaddingRight(10);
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
        this.backButton.enableAdjustBounds();
        this.backButton.onSecondaryEvent(20);

        this.albumTitle = new TextWidget(this);
        this.titleBar.addChild(this.albumTitle);
        this.albumTitle.getContentView().setId(4);
        this.albumTitle.setText2("选择相册");
        this.albumTitle.setTextSize2(19);
        this.albumTitle.setTextColor2("#FFA000FF");
        this.albumTitle.onPrimaryEvent(-2);
        this.albumTitle.setClickable();
        this.albumTitle.setStrikeThrough();
        this.albumTitle.setGravity2(17);
        this.albumTitle.onSecondaryEvent(-1);

        // A nested row at the end of the title bar that holds only the add-folder icon.
        this.addFolderRow = new LinearWidget(this);
        this.titleBar.addChild(this.addFolderRow);
        this.addFolderRow.onPrimaryEvent(-1);
        this.addFolderRow.setOrientation2(0);
        this.addFolderRow.setGravity2(21);
        this.addFolderRow.onSecondaryEvent(-1);

        this.addFolderButton = new ImageWidget(this);
        this.addFolderRow.addChild(this.addFolderButton);
        this.addFolderButton.getImageView().setId(15);
        this.addFolderButton.setPadding(3);
        this.addFolderButton.loadImage("folder_plus_512x512.png");
        this.addFolderButton.onPrimaryEvent(35);
        this.addFolderButton.onTertiaryEvent(7);
        this.addFolderButton.setClickable();
        this.addFolderButton.setRippleEnabled(true);
        this.addFolderButton.enableHardwareLayer();
        this.addFolderButton.enableAdjustBounds();
        this.addFolderButton.onSecondaryEvent(-2);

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

        this.folderList = new ListHost(this);
        this.contentRoot.addChild(this.folderList);
        this.folderList.getListView().setId(5);
        this.folderList.setListBackground("#000000");
        this.folderList.onPrimaryEvent(-1);
        this.folderList.setRippleEnabled(false);
        this.folderList.onSecondaryEvent(-1);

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
