/*
 * Starts MainActivity and the pages it leads to, taps their rows by shown text through Pages, and
 * checks which page each tap started and which preferences it wrote. A loopback HttpServer answers
 * every path with the current reply. setUp points the 更新地址 preference at the server's port, so the
 * update check always reaches it. setUp also sets the preference that privacyPageOpensUntilAgreed
 * clears, so only that test meets the privacy page. Folders are made through makeDir, which
 * remembers the highest new one so tearDown removes only what the test added.
 */
package com.bridetia.picture.wear;

import static com.bridetia.picture.wear.Pages.find;
import static com.bridetia.picture.wear.Pages.next;
import static com.bridetia.picture.wear.Pages.start;
import static com.bridetia.picture.wear.Pages.tap;
import static com.bridetia.picture.wear.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher and its start checks, more places, about, the update check and the page that turns
 * the separate gallery off. An HttpServer on 127.0.0.1 stands for the update server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
	private static final String DCIM = "/storage/emulated/0/DCIM/";
	private HttpServer server;
	/** What the server answers; the app's own version unless a test changes it. */
	private volatile String reply = "{\"verison\": \"22.8.26\", \"note\": \"\"}";
	/** The highest folders a test made; removed afterwards. */
	private final List<File> made = new ArrayList<File>();

	@Before
	public void setUp() throws Exception {
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
		// Port 0 lets the system choose a free port, which is read back later through getAddress;
		// backlog 0 means the system default.
		this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		this.server.createContext("/", exchange -> {
			// reply is read on each request, on the server's thread, so a test that changes it
			// before starting a page gets the new text.
			byte[] body = this.reply.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		this.server.start();
		AppHelper.initPrefs(RuntimeEnvironment.getApplication(), "1001");
		AppHelper.putString("更新地址", "http://127.0.0.1:" + this.server.getAddress().getPort() + "/version.json");
		AppHelper.putBoolean("HankMi隐私保护", true);
	}

	@After
	public void tearDown() {
		// stop(0) closes at once, without waiting for exchanges that are still open.
		this.server.stop(0);
		for (File f : this.made) {
			FileHelper.deleteFile(f);
		}
	}

	private void makeDir(String path) {
		// Must be read before mkdirs: afterwards every folder on the path exists, and
		// highestMissing would return null.
		File top = Pages.highestMissing(path);
		new File(path).mkdirs();
		if (top != null) {
			this.made.add(top);
		}
	}

	@Test
	public void launcherFromManifestShowsItsRows() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Resolves the launcher entry of the manifest instead of naming a class, so the check
		// below covers the manifest too.
		ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
		launch.setClassName(context, info.activityInfo.name);
		Class<? extends Activity> page = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// The README's start command points the app at the running stub this way.
		if (System.getProperty("update.url") != null) {
			AppHelper.putString("更新地址", System.getProperty("update.url"));
		}
		Activity main = Robolectric.buildActivity(page, launch).setup().get();
		assertEquals(MainActivity.class, main.getClass());
		// isShown holds only when the view and all its parents are visible and attached, which
		// setup has reached.
		for (String row : new String[] {"资料库", "Pictures", "Download", "全部存储", "表盘相册", "更多位置", "设置"}) {
			assertTrue(row, find(main.getWindow().getDecorView(), row).isShown());
		}
	}

	@Test
	public void rowsOpenTheirPagesOrScanTheirFolders() {
		// Pictures and the gallery exist and Download does not; this decides whether a row opens
		// the viewer or the no-pictures page.
		makeDir("/sdcard/Pictures");
		makeDir("/sdcard/ExampleDev/gallery");
		assertFalse(new File("/sdcard/Download").exists());
		MainActivity main = start(MainActivity.class);
		tap(main, "Pictures");
		// next takes the intent off the queue, so each tap is checked against only the page it
		// started.
		assertEquals(ChakbddtActivity.class.getName(), next(main));
		assertEquals("/sdcard/Pictures", AppHelper.getPrefString("相册路径", ""));
		tap(main, "Download");
		assertEquals(WutptsActivity.class.getName(), next(main));
		tap(main, "全部存储");
		assertEquals(ChakbddtActivity.class.getName(), next(main));
		assertEquals("/sdcard", AppHelper.getPrefString("相册路径", ""));
		assertTrue(AppHelper.getFlag("扫描子目录"));
		tap(main, "资料库");
		assertFalse(AppHelper.getFlag("扫描子目录"));
		assertEquals(ChakbddtActivity.class.getName(), next(main));
		// A folder outside the gallery gives way to its default album; a chosen album stays.
		assertEquals("/sdcard/ExampleDev/gallery/看图转存", AppHelper.getPrefString("相册路径", ""));
		AppHelper.putString("相册路径", "/sdcard/ExampleDev/gallery/夏");
		tap(main, "资料库");
		assertEquals("/sdcard/ExampleDev/gallery/夏", AppHelper.getPrefString("相册路径", ""));
		assertEquals(ChakbddtActivity.class.getName(), next(main));
		tap(main, "表盘相册");
		assertEquals(ChakbpdtActivity.class.getName(), next(main));
		tap(main, "更多位置");
		assertEquals(GengdwzActivity.class.getName(), next(main));
		tap(main, "设置");
		assertEquals(ShezxActivity.class.getName(), next(main));
	}

	@Test
	public void titleAndBackIconLeaveTheApp() {
		MainActivity main = start(MainActivity.class);
		tap(main, "Lumora");
		assertTrue(main.isFinishing());
		// A fresh MainActivity is needed because the first one is already finishing.
		main = start(MainActivity.class);
		tap(main, null);
		assertTrue(main.isFinishing());
	}

	@Test
	public void refusedPermissionOpensMissingPermissionPage() {
		MainActivity main = start(MainActivity.class);
		// The page asks for permissions while starting; Robolectric records the request instead of
		// showing a dialog.
		ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
		assertNotNull(asked);
		// Two denials, one for each permission the request is expected to hold.
		main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
				new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
		assertTrue(main.isFinishing());
		assertEquals(QuesqxtsActivity.class.getName(), next(main));
		QuesqxtsActivity missing = start(QuesqxtsActivity.class);
		tap(missing, "退出");
		assertTrue(missing.isFinishing());
	}

	@Test
	public void privacyPageOpensUntilAgreed() {
		AppHelper.putBoolean("HankMi隐私保护", false);
		MainActivity main = start(MainActivity.class);
		assertEquals(FuwtkActivity.class.getName(), next(main));
		FuwtkActivity privacy = start(FuwtkActivity.class);
		tap(privacy, "确定");
		assertTrue(privacy.isFinishing());
		main = start(MainActivity.class);
		assertNull(next(main));
	}

	@Test
	public void newerVersionOpensUpdatePageWithVersionAndNote() throws Exception {
		// A version higher than the app's own, with a note, makes the start open the update page.
		this.reply = "{\"verison\": \"22.9.1\", \"note\": \"修复闪退\"}";
		MainActivity main = start(MainActivity.class);
		// latestVersion is filled once the background fetch has answered, so next is read only
		// after the page could react to it.
		waitFor(() -> main.latestVersion != null);
		assertEquals(JiancgxActivity.class.getName(), next(main));
		JiancgxActivity update = start(JiancgxActivity.class);
		// The update page makes its own fetch; the hidden progress bar shows that its text is in
		// place.
		waitFor(() -> !update.progressBar.isVisible());
		String text = update.statusText.getTextView().getText().toString();
		// startsWith leaves room for whatever the page shows after the note.
		assertTrue(text, text.startsWith("发现新版本：\n22.9.1\n\n更新日志：\n修复闪退\n"));
	}

	@Test
	public void sameVersionOpensNoUpdatePage() throws Exception {
		MainActivity main = start(MainActivity.class);
		// The default reply carries the app's own version, so no update page follows.
		waitFor(() -> main.latestVersion != null);
		assertEquals("22.8.26", main.latestVersion);
		assertNull(next(main));
	}

	@Test
	public void stoppedServerShowsFailureOnUpdatePage() throws Exception {
		// Stopped before the page starts, so the page's fetch fails and the status shows the
		// failure text instead of a version.
		this.server.stop(0);
		JiancgxActivity update = start(JiancgxActivity.class);
		waitFor(() -> !update.progressBar.isVisible());
		assertEquals("失败：服务异常\n", update.statusText.getTextView().getText().toString());
	}

	@Test
	public void morePlacesOpensViewerOnExistingFolderAndNoticeForQQ() {
		// DCIM exists, so the 相机 row opens the viewer on it.
		makeDir(DCIM);
		GengdwzActivity more = start(GengdwzActivity.class);
		tap(more, "相机");
		assertEquals(ChakbddtActivity.class.getName(), next(more));
		assertEquals(DCIM, AppHelper.getPrefString("相册路径", ""));
		assertTrue(AppHelper.getFlag("扫描子目录"));
		// This row's folder was never made, so it opens the no-pictures page.
		tap(more, "腕上哔哩");
		assertEquals(WutptsActivity.class.getName(), next(more));
		tap(more, "QQ");
		// This row starts nothing and only shows a toast.
		assertNull(next(more));
		assertEquals("开发者暂未完成接入", ShadowToast.getTextOfLatestToast());
		tap(more, null);
		assertTrue(more.isFinishing());
	}

	@Test
	public void aboutShowsVersionAndOpensDonatePage() {
		GuanyActivity about = start(GuanyActivity.class);
		assertNotNull(find(about.getWindow().getDecorView(), "22.8.26"));
		tap(about, "打赏");
		assertEquals(DasckActivity.class.getName(), next(about));
	}

	@Test
	public void separateGalleryPageTurnsItOff() {
		makeDir("/sdcard/ExampleDev/gallery");
		// The .nomedia file is made first, so turning the separate gallery off can be seen
		// removing it.
		FileHelper.createFile(new File("/sdcard/ExampleDev/gallery/.nomedia"));
		AppHelper.putBoolean("独立资料库", true);
		GuanbdlzlkActivity page = start(GuanbdlzlkActivity.class);
		tap(page, "关闭");
		assertFalse(AppHelper.getBoolean("独立资料库", true));
		assertFalse(new File("/sdcard/ExampleDev/gallery/.nomedia").exists());
		assertTrue(page.isFinishing());
	}
}
