package com.bridetia.picture.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** The family A pages: QQ, gallery and watch-face picture lists, their help page and rename pages. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FamilyATest {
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
		for (String dir : new String[] {WATCH_FACES[0], QQ, GALLERY, "/sdcard/ExampleDev", WATCH_FACES[1],
				"/sdcard/Heytap/Launcher", "/sdcard/Heytap", "/sdcard/FamilyATest"}) {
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
		AppHelper.putInt("兼容设备", device);
		return Robolectric.buildActivity(BiaoptpActivity.class).setup();
	}

	private static Intent next(Activity page, Class<?> expected) {
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void qqListsPicturesInLoaderOrder() throws IOException {
		make(QQ, "a.HEIC", "b.heic", "c.JPG", "d.jpg", "e.PNG", "f.png", "g.gif", "h.jpeg", "i.GIF", "j.txt");
		QQQtpActivity page = Robolectric.buildActivity(QQQtpActivity.class).setup().get();
		assertEquals(Arrays.asList("h.jpeg", "g.gif", "f.png", "e.PNG", "d.jpg", "c.JPG", "b.heic", "a.HEIC"),
				names(page.imageList));
		assertFalse(page.isFinishing());
	}

	@Test
	public void galleryListsPicturesInLoaderOrder() throws IOException {
		make(GALLERY, "a.HEIC", "b.heic", "c.JPG", "d.jpg", "e.PNG", "f.png", "g.gif");
		BendtpActivity page = Robolectric.buildActivity(BendtpActivity.class).setup().get();
		assertEquals(Arrays.asList("f.png", "e.PNG", "d.jpg", "c.JPG", "b.heic", "a.HEIC"), names(page.imageList));
	}

	@Test
	public void watchFacesListTheFolderAndTypeOfTheDevice() throws IOException {
		make(WATCH_FACES[0], "a.png", "b.jpg");
		make(WATCH_FACES[1], "c.png", "d.jpg", "e.JPG");
		assertEquals(Arrays.asList("a.png"), names(watchFaces(0).get().imageList));
		assertEquals(Arrays.asList("d.jpg"), names(watchFaces(1).get().imageList));
	}

	@Test
	public void qqWithoutPicturesHandsHelpPageItsNotice() throws IOException {
		make(QQ, "a.txt");
		QQQtpActivity page = Robolectric.buildActivity(QQQtpActivity.class).setup().get();
		assertTrue(page.isFinishing());
		Intent intent = next(page, QQQtpbzActivity.class);
		QQQtpbzActivity help = Robolectric.buildActivity(QQQtpbzActivity.class, intent).setup().get();
		assertEquals("未找到图片", help.titleText.getTextView().getText().toString());
	}

	@Test
	public void galleryAndWatchFacesWithoutPicturesOpenNoPicturesPage() throws IOException {
		make(GALLERY, "a.gif");
		BendtpActivity gallery = Robolectric.buildActivity(BendtpActivity.class).setup().get();
		assertTrue(gallery.isFinishing());
		next(gallery, WutptsActivity.class);
		make(WATCH_FACES[1], "a.png");
		BiaoptpActivity watchFaces = watchFaces(1).get();
		assertTrue(watchFaces.isFinishing());
		next(watchFaces, WutptsActivity.class);
	}

	@Test
	public void tapOpensViewerOnThePagesFolder() throws IOException {
		make(QQ, "a.png");
		make(GALLERY, "b.png");
		AppHelper.putBoolean("扫描子目录", true);
		AppHelper.putInt("上次图片编号", 3);
		QQQtpActivity qq = Robolectric.buildActivity(QQQtpActivity.class).setup().get();
		((ListView) qq.findViewById(3)).performItemClick(null, 0, 0);
		next(qq, ChakbddtActivity.class);
		assertEquals(QQ, AppHelper.getPrefString("相册路径", ""));
		assertFalse(AppHelper.getFlag("扫描子目录"));
		assertEquals(0, AppHelper.getInt("上次图片编号"));
		BendtpActivity gallery = Robolectric.buildActivity(BendtpActivity.class).setup().get();
		gallery.imageList.positionListener.onPositionSelected(0);
		next(gallery, ChakbddtActivity.class);
		assertEquals(GALLERY, AppHelper.getPrefString("相册路径", ""));
		make(WATCH_FACES[0], "c.png");
		BiaoptpActivity watchFaces = watchFaces(0).get();
		watchFaces.imageList.positionListener.onPositionSelected(0);
		next(watchFaces, ChakbpdtActivity.class);
	}

	@Test
	public void longPressOpensDeletePageWithTheFilesPath() throws IOException {
		make(QQ, "a.png");
		make(GALLERY, "b.jpg");
		make(WATCH_FACES[1], "c.jpg");
		QQQtpActivity qq = Robolectric.buildActivity(QQQtpActivity.class).setup().get();
		qq.imageList.indexListener.onIndexChanged(0);
		assertEquals(QQ + "/a.png", next(qq, ShancqrActivity.class).getStringExtra(BaseActivity.EXTRA_PARAM));
		BendtpActivity gallery = Robolectric.buildActivity(BendtpActivity.class).setup().get();
		gallery.imageList.indexListener.onIndexChanged(0);
		assertEquals(GALLERY + "/b.jpg", next(gallery, ShancqrActivity.class).getStringExtra(BaseActivity.EXTRA_PARAM));
		BiaoptpActivity watchFaces = watchFaces(1).get();
		watchFaces.imageList.indexListener.onIndexChanged(0);
		assertEquals(WATCH_FACES[1] + "/c.jpg",
				next(watchFaces, ShancqrActivity.class).getStringExtra(BaseActivity.EXTRA_PARAM));
	}

	@Test
	public void backFromDeleteListsTheFolderWithoutTheFile() throws IOException {
		make(WATCH_FACES[0], "a.png", "b.png");
		ActivityController<BiaoptpActivity> controller = watchFaces(0);
		BiaoptpActivity page = controller.get();
		String gone = page.imageList.getItem(0);
		page.imageList.indexListener.onIndexChanged(0);
		Intent intent = next(page, ShancqrActivity.class);
		Robolectric.buildActivity(ShancqrActivity.class, intent).setup().get().findViewById(2).performClick();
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
		next(page, QQQtpbzActivity.class);
	}

	@Test
	public void moreSourcesRowOpensQqList() {
		GengdtpActivity page = Robolectric.buildActivity(GengdtpActivity.class).setup().get();
		((ListView) page.findViewById(3)).performItemClick(null, 0, 0);
		next(page, QQQtpActivity.class);
	}

	@Test
	public void renamePagesShowTheGivenNameAndRenameToTheTypedName() throws IOException {
		make("/sdcard/FamilyATest", "a.b.png", "c.jpg");
		this.made.addAll(Arrays.asList(new File("/sdcard/FamilyATest/x.png"), new File("/sdcard/FamilyATest/y.jpg")));
		List<Class<? extends BaseActivity>> pages = Arrays.asList(BendzmmActivity.class, BiaopzmmActivity.class);
		String[][] names = {{"a.b.png", "a.b", "x"}, {"c.jpg", "c", "y"}};
		for (int i = 0; i < 2; i++) {
			Intent intent = new Intent().putExtra(BaseActivity.EXTRA_PARAM, "/sdcard/FamilyATest/" + names[i][0]);
			BaseActivity page = Robolectric.buildActivity(pages.get(i), intent).setup().get();
			InputBox input = page instanceof BendzmmActivity ? ((BendzmmActivity) page).nameInput
					: ((BiaopzmmActivity) page).nameInput;
			assertEquals(names[i][1], input.getText2());
			input.setText2(names[i][2]);
			page.findViewById(4).performClick();
			assertTrue(page.isFinishing());
			assertFalse(new File("/sdcard/FamilyATest/" + names[i][0]).exists());
			assertTrue(AppHelper.getFlag("重启窗口"));
		}
		assertTrue(new File("/sdcard/FamilyATest/x.png").exists());
		assertTrue(new File("/sdcard/FamilyATest/y.jpg").exists());
	}
}
