/*
 * Makes picture files under /sdcard, builds the picture list pages on them, and checks which names
 * each page lists, which page a tap, long press or empty folder starts, and what the rename pages
 * do to files. The 兼容设备 preference, which watchFaces writes before the build, chooses the folder
 * and type the watch-face list reads. Every file made is kept in made so tearDown can delete it
 * first, because File.delete removes a folder only when it is empty.
 */
package com.bridetia.picture.wear;

import static com.bridetia.picture.wear.Pages.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The picture list pages: QQ, gallery and watch-face picture lists, their help page and rename pages. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PictureListsTest {
	/**
	 * QQ is the Pictures folder, and WATCH_FACES[0] sits inside it.
	 */
	private static final String QQ = "/sdcard/Pictures";
	private static final String GALLERY = "/sdcard/ExampleDev/gallery";
	private static final String[] WATCH_FACES = {"/sdcard/Pictures/watchface", "/sdcard/Heytap/Launcher/Album"};
	private final List<File> made = new ArrayList<>();

	@Before
	public void setUp() {
		AppHelper.initPrefs(RuntimeEnvironment.getApplication(), "1001");
	}

	/** Removes the files the test made, then the folders the test or the pages made, if empty. */
	@After
	public void tearDown() {
		for (File file : this.made) {
			file.delete();
		}
		// Children come before parents: WATCH_FACES[0] before QQ, GALLERY before
		// /sdcard/ExampleDev, and WATCH_FACES[1] before its two parents. A folder still holding
		// anything else stays.
		for (String dir : new String[] {WATCH_FACES[0], QQ, GALLERY, "/sdcard/ExampleDev", WATCH_FACES[1],
				"/sdcard/Heytap/Launcher", "/sdcard/Heytap", "/sdcard/PictureListsTest"}) {
			new File(dir).delete();
		}
	}

	private void make(String dir, String... names) throws IOException {
		new File(dir).mkdirs();
		for (String name : names) {
			File file = new File(dir, name);
			file.createNewFile();
			this.made.add(file);
		}
	}

	private static List<String> names(ListBox list) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			names.add(list.getItem(i));
		}
		return names;
	}

	private static ActivityController<BiaoptpActivity> watchFaces(int device) {
		// Written before setup, since the page reads it while building; 0 and 1 pick
		// WATCH_FACES[0] and WATCH_FACES[1] below.
		AppHelper.putInt("兼容设备", device);
		return Robolectric.buildActivity(BiaoptpActivity.class).setup();
	}

	@Test
	public void qqListsPicturesInLoaderOrder() throws IOException {
		// i.GIF and j.txt are left out, while png, jpg and heic are listed in both cases.
		make(QQ, "a.HEIC", "b.heic", "c.JPG", "d.jpg", "e.PNG", "f.png", "g.gif", "h.jpeg", "i.GIF", "j.txt");
		QQQtpActivity page = Robolectric.buildActivity(QQQtpActivity.class).setup().get();
		// Grouped by type, with jpeg first and HEIC last, which is not name order.
		assertEquals(Arrays.asList("h.jpeg", "g.gif", "f.png", "e.PNG", "d.jpg", "c.JPG", "b.heic", "a.HEIC"),
				names(page.imageList));
		assertFalse(page.isFinishing());
	}

	@Test
	public void galleryListsPicturesInLoaderOrder() throws IOException {
		make(GALLERY, "a.HEIC", "b.heic", "c.JPG", "d.jpg", "e.PNG", "f.png", "g.gif");
		BendtpActivity page = Robolectric.buildActivity(BendtpActivity.class).setup().get();
		// This list leaves gif out entirely.
		assertEquals(Arrays.asList("f.png", "e.PNG", "d.jpg", "c.JPG", "b.heic", "a.HEIC"), names(page.imageList));
	}

	@Test
	public void watchFacesListTheFolderAndTypeOfTheDevice() throws IOException {
		make(WATCH_FACES[0], "a.png", "b.jpg");
		make(WATCH_FACES[1], "c.png", "d.jpg", "e.JPG");
		// Device 0 lists only png from the first folder and device 1 only lower-case jpg from the
		// second, so b.jpg, c.png and e.JPG are left out.
		assertEquals(Arrays.asList("a.png"), names(watchFaces(0).get().imageList));
		assertEquals(Arrays.asList("d.jpg"), names(watchFaces(1).get().imageList));
	}

	@Test
	public void qqWithoutPicturesHandsHelpPageItsNotice() throws IOException {
		make(QQ, "a.txt");
		QQQtpActivity page = Robolectric.buildActivity(QQQtpActivity.class).setup().get();
		// With nothing to list, the page finishes during setup and starts its help page.
		assertTrue(page.isFinishing());
		Intent intent = started(page, QQQtpbzActivity.class);
		QQQtpbzActivity help = Robolectric.buildActivity(QQQtpbzActivity.class, intent).setup().get();
		assertEquals("未找到图片", help.titleText.getTextView().getText().toString());
	}

	@Test
	public void galleryAndWatchFacesWithoutPicturesOpenNoPicturesPage() throws IOException {
		// a.gif is no gallery picture, so the folder counts as empty.
		make(GALLERY, "a.gif");
		BendtpActivity gallery = Robolectric.buildActivity(BendtpActivity.class).setup().get();
		assertTrue(gallery.isFinishing());
		assertNotNull(started(gallery, WutptsActivity.class));
		// a.png is not the device-1 type, so this folder counts as empty too.
		make(WATCH_FACES[1], "a.png");
		BiaoptpActivity watchFaces = watchFaces(1).get();
		assertTrue(watchFaces.isFinishing());
		assertNotNull(started(watchFaces, WutptsActivity.class));
	}

	@Test
	public void tapOpensViewerOnThePagesFolder() throws IOException {
		make(QQ, "a.png");
		// These are values the tap must overwrite, so each assertion below sees the tap's own
		// writes.
		AppHelper.putBoolean("扫描子目录", true);
		AppHelper.putInt("上次图片编号", 3);
		// Built after the preferences are set. Its list, view 3, is tapped at position 0, the only
		// picture.
		QQQtpActivity qq = Robolectric.buildActivity(QQQtpActivity.class).setup().get();
		((ListView) qq.findViewById(3)).performItemClick(null, 0, 0);
		assertNotNull(started(qq, ChakbddtActivity.class));
		assertEquals(QQ, AppHelper.getPrefString("相册路径", ""));
		assertFalse(AppHelper.getFlag("扫描子目录"));
		assertEquals(0, AppHelper.getInt("上次图片编号"));
		make(WATCH_FACES[0], "c.png");
		BiaoptpActivity watchFaces = watchFaces(0).get();
		// The watch-face list reports taps through positionListener and opens ChakbpdtActivity
		// instead.
		watchFaces.imageList.positionListener.onPositionSelected(0);
		assertNotNull(started(watchFaces, ChakbpdtActivity.class));
	}

	@Test
	public void longPressOpensDeletePageWithTheFilesPath() throws IOException {
		make(QQ, "a.png");
		make(WATCH_FACES[1], "c.jpg");
		QQQtpActivity qq = Robolectric.buildActivity(QQQtpActivity.class).setup().get();
		// indexListener carries the long press; the delete page gets the full path in EXTRA_PARAM.
		qq.imageList.indexListener.onIndexChanged(0);
		assertEquals(QQ + "/a.png", started(qq, ShancqrActivity.class).getStringExtra(BaseActivity.EXTRA_PARAM));
		BiaoptpActivity watchFaces = watchFaces(1).get();
		watchFaces.imageList.indexListener.onIndexChanged(0);
		assertEquals(WATCH_FACES[1] + "/c.jpg",
				started(watchFaces, ShancqrActivity.class).getStringExtra(BaseActivity.EXTRA_PARAM));
	}

	@Test
	public void backFromDeleteListsTheFolderWithoutTheFile() throws IOException {
		make(WATCH_FACES[0], "a.png", "b.png");
		ActivityController<BiaoptpActivity> controller = watchFaces(0);
		BiaoptpActivity page = controller.get();
		// No listing order is assumed; whichever file comes first is the one deleted.
		String gone = page.imageList.getItem(0);
		page.imageList.indexListener.onIndexChanged(0);
		Intent intent = started(page, ShancqrActivity.class);
		// View 2 on the delete page confirms the delete.
		Robolectric.buildActivity(ShancqrActivity.class, intent).setup().get().findViewById(2).performClick();
		// Pausing and resuming after the delete leads the page to put a new instance in its place;
		// idling the looper lets that finish.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotSame(page, BiaoptpActivity.instance);
		List<String> left = new ArrayList<>(Arrays.asList("a.png", "b.png"));
		left.remove(gone);
		assertEquals(left, names(BiaoptpActivity.instance.imageList));
		assertFalse(AppHelper.getFlag("重启窗口"));
	}

	@Test
	public void qqTitleOpensHelpPage() {
		new File(QQ).mkdirs();
		QQQtpActivity page = Robolectric.buildActivity(QQQtpActivity.class).setup().get();
		page.findViewById(2).performClick();
		assertNotNull(started(page, QQQtpbzActivity.class));
	}

	@Test
	public void moreSourcesRowOpensQqList() {
		// Its list is view 3, and row 0 is the one that opens QQQtpActivity.
		GengdtpActivity page = Robolectric.buildActivity(GengdtpActivity.class).setup().get();
		((ListView) page.findViewById(3)).performItemClick(null, 0, 0);
		assertNotNull(started(page, QQQtpActivity.class));
	}

	@Test
	public void renamePagesShowTheGivenNameAndRenameToTheTypedName() throws IOException {
		// o.png and o.jpg give the name o a file of each type, so renaming to o meets an existing
		// file on both pages.
		make("/sdcard/PictureListsTest", "a.b.png", "c.jpg", "o.png", "o.jpg");
		// The rename targets are recorded up front, so tearDown deletes them even after a failed
		// assertion.
		this.made.addAll(Arrays.asList(new File("/sdcard/PictureListsTest/x.png"), new File("/sdcard/PictureListsTest/y.jpg")));
		List<Class<? extends BaseActivity>> pages = Arrays.asList(BendzmmActivity.class, BiaopzmmActivity.class);
		// For each page: the file, the name the input should show (only the last extension is cut,
		// so a.b.png shows a.b) and the new name.
		String[][] names = {{"a.b.png", "a.b", "x"}, {"c.jpg", "c", "y"}};
		for (int i = 0; i < 2; i++) {
			Intent intent = new Intent().putExtra(BaseActivity.EXTRA_PARAM, "/sdcard/PictureListsTest/" + names[i][0]);
			BaseActivity page = Robolectric.buildActivity(pages.get(i), intent).setup().get();
			InputBox input = page instanceof BendzmmActivity ? ((BendzmmActivity) page).nameInput
					: ((BiaopzmmActivity) page).nameInput;
			assertEquals(names[i][1], input.getText2());
			// An empty name, or the name of another picture in the folder, leaves the picture as it was.
			for (String kept : new String[] {"", "o"}) {
				input.setText2(kept);
				// View 4 is the confirm button.
				page.findViewById(4).performClick();
				assertTrue(new File("/sdcard/PictureListsTest/" + names[i][0]).exists());
			}
			input.setText2(names[i][2]);
			page.findViewById(4).performClick();
			assertTrue(page.isFinishing());
			// The extension is kept, so x becomes x.png and y becomes y.jpg.
			assertFalse(new File("/sdcard/PictureListsTest/" + names[i][0]).exists());
			assertTrue(AppHelper.getFlag("重启窗口"));
		}
		assertTrue(new File("/sdcard/PictureListsTest/x.png").exists());
		assertTrue(new File("/sdcard/PictureListsTest/y.jpg").exists());
	}
}
