/*
 * Builds the album chooser and the pages it leads to on real folders under the shadow /sdcard,
 * then checks files, toasts, preferences and view texts. Folders are removed both before and after
 * each test, so a run that stopped midway leaves nothing for the next one. Pages that scan in the
 * background are polled with Pages.waitFor before anything is read from them.
 */
package com.bridetia.picture.wear;

import static com.bridetia.picture.wear.Pages.started;
import static com.bridetia.picture.wear.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Albums and the folders around them, on folders under /sdcard that each test makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AlbumTest {
	private static final String GALLERY = "/sdcard/ExampleDev/gallery";
	private static final String BILI = "/sdcard/Android/data/cn.luern0313.wristbilibili/files/image";
	private static final String QQ = "/sdcard/Tencent/QQLite/head/_hd";
	/** The test's folders, removed before and after each test. */
	private static final String[] MADE = {"/sdcard/ExampleDev", "/sdcard/Tencent",
			"/sdcard/Android/data/cn.luern0313.wristbilibili"};

	@Before
	public void setUp() {
		// Runs the same removal first, so leftovers from an aborted run cannot change what the
		// pages list.
		tearDown();
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
		AppHelper.initPrefs(RuntimeEnvironment.getApplication(), "1001");
	}

	@After
	public void tearDown() {
		for (String path : MADE) {
			FileHelper.deleteFile(new File(path));
		}
	}

	private static File write(String path, int size) throws Exception {
		File file = new File(path);
		file.getParentFile().mkdirs();
		// Writes size zero bytes, so size alone fixes each file's length in the size sums.
		Files.write(file.toPath(), new byte[size]);
		return file;
	}

	private static int indexOf(StringList list, String item) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).equals(item)) {
				return i;
			}
		}
		// Throws instead of returning -1, so a missing album fails the test rather than pressing a
		// wrong row.
		throw new AssertionError(item + " is not listed");
	}

	private static XuanzxcActivity chooser() throws Exception {
		XuanzxcActivity a = Robolectric.buildActivity(XuanzxcActivity.class).setup().get();
		waitFor(() -> a.folderList.isVisible());
		return a;
	}

	/** Long-presses the album in the chooser and opens the album action page it asks for. */
	private static XiangcczActivity actionPage(String album) throws Exception {
		XuanzxcActivity a = chooser();
		// Calls the list's long-press listener with the album's row. The chooser then starts the
		// action page, which started picks out of the chooser's intents.
		a.folderList.indexListener.onIndexChanged(indexOf(a.selectedPaths, album));
		return Robolectric.buildActivity(XiangcczActivity.class, started(a, XiangcczActivity.class)).setup().get();
	}

	@Test
	public void chooserListsTheAlbumsPastAPlainFile() throws Exception {
		new File(GALLERY + "/甲").mkdirs();
		new File(GALLERY + "/乙").mkdirs();
		// .nomedia is a plain file, so it must not become a row.
		write(GALLERY + "/.nomedia", 0);
		XuanzxcActivity a = chooser();
		ListView list = a.folderList.getListView();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(4)).getText().toString());
		}
		// Sorting by UTF-16 unit fixes the order: 乙 (U+4E59), 甲 (U+7532), then 看 (U+770B). 看图转存 is
		// listed even though the test makes only 甲 and 乙.
		rows.sort(null);
		assertEquals(List.of("乙", "甲", "看图转存"), rows);
	}

	@Test
	public void chooserCreatesTheNewAlbumOnceAndSaysWhenItExists() throws Exception {
		XuanzxcActivity a = chooser();
		// View 15 creates 新相册; the first press makes the folder and finishes the chooser.
		a.findViewById(15).performClick();
		assertTrue(new File(GALLERY + "/新相册").isDirectory());
		assertEquals("创建相册成功，请重新进入列表", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
		// A second chooser is needed because the first is finishing. The folder now exists, so
		// this press only shows a toast.
		chooser().findViewById(15).performClick();
		assertEquals("已有一个新相册了", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void renameShowsTheAlbumsWholeNameAndGivesItTheTypedName() throws Exception {
		write(GALLERY + "/夏.2024/a.png", 10);
		XiangcczActivity action = actionPage("夏.2024");
		action.findViewById(4).performClick();
		XiangczmmActivity rename = Robolectric.buildActivity(XiangczmmActivity.class, started(action, XiangczmmActivity.class)).setup().get();
		// The dot stays in the shown name, so the whole folder name is edited rather than a base
		// name.
		assertEquals("夏.2024", rename.nameInput.getText2());
		rename.nameInput.setText2("新名");
		rename.findViewById(5).performClick();
		assertTrue(new File(GALLERY + "/新名/a.png").exists());
		assertFalse(new File(GALLERY + "/夏.2024").exists());
		assertTrue(AppHelper.getBoolean("重启窗口", false));
	}

	@Test
	public void longPressOnDeleteRemovesTheAlbum() throws Exception {
		write(GALLERY + "/废弃/a.png", 10);
		XiangcczActivity action = actionPage("废弃");
		// A plain click on view 2 must leave the album; only the long click deletes it.
		action.findViewById(2).performClick();
		assertTrue(new File(GALLERY + "/废弃").exists());
		action.findViewById(2).performLongClick();
		assertFalse(new File(GALLERY + "/废弃").exists());
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quickPickRefreshLeavesTheAlbumsFiles() throws Exception {
		File picture = write(GALLERY + "/留存/a.jpg", 2048);
		// The page reads its album from 相册路径, so the preference is set before the build.
		AppHelper.putString("相册路径", GALLERY + "/留存");
		BendtplbActivity a = Robolectric.buildActivity(BendtplbActivity.class).setup().get();
		// A closed progress dialog shows that the page's background refresh is done.
		waitFor(() -> !a.progressDialog.isShowing());
		assertTrue(picture.exists());
		assertEquals(1, a.imagePaths.size());
	}

	@Test
	public void sizesAreReadWithoutKeepingTheFilesOpen() throws Exception {
		for (int i = 0; i < 20; i++) {
			write(GALLERY + "/相册/" + i + ".png", 1024);
		}
		// Counts this process's open descriptors before the sum; holding each file open would
		// raise the count by 20.
		int open = new File("/proc/self/fd").list().length;
		// 20 files of 1024 bytes give 20480, so the sum has to reach into the album subfolder.
		assertEquals(20 * 1024, AppHelper.getFileSize(GALLERY));
		assertTrue(new File("/proc/self/fd").list().length - open < 20);
	}

	@Test
	public void cleaningSumsTheThreeFoldersAndEmptiesEachOnItsRow() throws Exception {
		write(BILI + "/a.png", 2048);
		write(QQ + "/b.png", 3072);
		write(GALLERY + "/相册/c.png", 5120);
		TupqlActivity a = Robolectric.buildActivity(TupqlActivity.class).setup().get();
		TextView total = a.findViewById(18);
		// 2048 + 3072 + 5120 = 10240 bytes, shown as 10.0KB.
		assertEquals("10.0KB可清理", total.getText().toString());
		String[] folders = {BILI, QQ, GALLERY};
		for (int i = 0; i < 3; i++) {
			// Each row's view id is 8 plus its folder's index in folders.
			a.findViewById(8 + i).performClick();
			assertFalse(new File(folders[i]).exists());
		}
		assertEquals("手表很干净，无需手动清理", total.getText().toString());
	}
}
