package com.bridetia.picture.wear;

import static com.bridetia.picture.wear.Pages.find;
import static com.bridetia.picture.wear.Pages.started;
import static com.bridetia.picture.wear.Pages.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The picture viewer and the pages it opens (issue 5), on the default album that each test fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ViewerTest {
	private static final String GALLERY = "/sdcard/ExampleDev/gallery";
	private static final String ALBUM = GALLERY + "/看图转存";
	private static final String OTHER = GALLERY + "/其它";
	private static final String WATCH_FACE = "/sdcard/Pictures/watchface";
	/** The highest folders of the test's paths that were missing before it; removed afterwards. */
	private final List<File> made = new ArrayList<File>();
	private ActivityController<ChakbddtActivity> viewer;

	@Before
	public void setUp() throws Exception {
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
		for (String path : new String[] {ALBUM, OTHER, WATCH_FACE}) {
			File top = null;
			for (File f = new File(path); !f.getPath().equals("/sdcard"); f = f.getParentFile()) {
				if (!f.exists()) {
					top = f;
				}
			}
			if (top != null && !this.made.contains(top)) {
				this.made.add(top);
			}
		}
		AppHelper.initPrefs(RuntimeEnvironment.getApplication(), "1001");
		AppHelper.putBoolean("提示信息21.8.3", true);
		// Three pictures pass the default 50 KB filter; one is too small.
		write("a.png", 60);
		write("b.jpg", 20);
		write("c.jpg", 70);
		write("d.gif", 80);
		new File(OTHER).mkdirs();
	}

	@After
	public void tearDown() {
		for (File f : this.made) {
			FileHelper.deleteFile(f);
		}
	}

	private static void write(String name, int kilobytes) throws Exception {
		new File(ALBUM).mkdirs();
		Files.write(Paths.get(ALBUM, name), new byte[kilobytes * 1024]);
	}

	private static void tapItem(Activity page, int listId, int position) {
		AdapterView<?> list = page.findViewById(listId);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Opens the viewer on the default album and waits until its list is in (or it has closed). */
	private ChakbddtActivity open(Intent intent) throws Exception {
		this.viewer = Robolectric.buildActivity(ChakbddtActivity.class, intent).setup();
		return loaded();
	}

	private ChakbddtActivity loaded() throws Exception {
		waitFor(() -> this.viewer.get().pageText.isVisible() || this.viewer.get().isFinishing());
		return this.viewer.get();
	}

	/** Leaves the viewer for a page and comes back to it, as after that page finishes. */
	private ChakbddtActivity comeBack() throws Exception {
		ChakbddtActivity before = this.viewer.get();
		this.viewer.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		return this.viewer.get() == before ? before : loaded();
	}

	private static String text(ChakbddtActivity v) {
		return v.pageText.getTextView().getText().toString();
	}

	private static String name(String path) {
		return new File(path).getName();
	}

	@Test
	public void galleryRowOpensViewerOnFirstPassingPictureAndTutorialOnce() throws Exception {
		AppHelper.putBoolean("提示信息21.8.3", false);
		AppHelper.putBoolean("HankMi隐私保护", true);
		AppHelper.putString("更新地址", "");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((View) find(main.getWindow().getDecorView(), "资料库").getParent()).performClick();
		ChakbddtActivity v = open(started(main, ChakbddtActivity.class));
		String[] shown = {name(v.imageList.getItem(0)), name(v.imageList.getItem(1)), name(v.imageList.getItem(2))};
		Arrays.sort(shown);
		assertArrayEquals(new String[] {"a.png", "c.jpg", "d.gif"}, shown);
		assertEquals(v.imageList.getItem(0), v.title);
		assertEquals("1 / 3", text(v));
		Intent tutorial = started(v, XuexcmssActivity.class);
		assertEquals("1", tutorial.getStringExtra(BaseActivity.EXTRA_PARAM));
		XuexcmssActivity guide = Robolectric.buildActivity(XuexcmssActivity.class, tutorial).setup().get();
		for (int i = 0; i < 6; i++) {
			guide.startButton.clickListener.onClick();
		}
		assertTrue(guide.isFinishing());
		open(null);
		assertNull(started(this.viewer.get(), XuexcmssActivity.class));
	}

	@Test
	public void flingsGoToNextAndPreviousAndStopAtTheEnds() throws Exception {
		ChakbddtActivity v = open(null);
		OnGestureCallback gesture = v.previewImage.gestureListener;
		gesture.onGesture(3);
		assertEquals("1 / 3", text(v));
		for (int i = 0; i < 3; i++) {
			gesture.onGesture(2);
		}
		assertEquals("3 / 3", text(v));
		assertEquals(v.imageList.getItem(2), v.title);
		gesture.onGesture(3);
		assertEquals("2 / 3", text(v));
		assertEquals(v.imageList.getItem(1), v.title);
	}

	@Test
	public void tapTogglesTheCounter() throws Exception {
		ChakbddtActivity v = open(null);
		v.previewImage.gestureListener.onGesture(0);
		assertFalse(v.pageText.isVisible());
		v.previewImage.gestureListener.onGesture(0);
		assertTrue(v.pageText.isVisible());
	}

	@Test
	public void longPressOnCounterShowsSeekBarAndSeekingShowsThatPicture() throws Exception {
		ChakbddtActivity v = open(null);
		assertFalse(v.seekBar.isVisible());
		v.pageText.getTextView().performLongClick();
		assertTrue(v.seekBar.isVisible());
		v.seekBar.getSeekBar().setProgress(2);
		v.seekBar.stopListener.onAction();
		assertEquals("3 / 3", text(v));
		assertEquals(v.imageList.getItem(2), v.title);
	}

	@Test
	public void tapOnCounterOpensAlbumChooser() throws Exception {
		ChakbddtActivity v = open(null);
		v.pageText.getTextView().performClick();
		assertNotNull(started(v, XuanzxcActivity.class));
		assertTrue(v.isFinishing());
	}

	@Test
	public void deviceKeyOpensQuickPickGridWhosePickIsShown() throws Exception {
		AppHelper.putInt("设备键代码", 132);
		ChakbddtActivity v = open(null);
		v.onKeyDown(132, new KeyEvent(KeyEvent.ACTION_DOWN, 132));
		BendtplbActivity grid = Robolectric.buildActivity(BendtplbActivity.class, started(v, BendtplbActivity.class)).setup().get();
		AdapterView<?> cells = grid.findViewById(22);
		waitFor(() -> cells.getAdapter().getCount() == 3);
		assertFalse(grid.progressDialog.isShowing());
		tapItem(grid, 22, 2);
		assertTrue(grid.isFinishing());
		v = comeBack();
		assertEquals(grid.selectedPaths.get(2), v.title);
		assertEquals("3 / 3", text(v));
	}

	/** Builds the picture menu the viewer asked for and checks it is about the shown picture. */
	private BenddtcdActivity menu(ChakbddtActivity v, Intent intent) {
		BenddtcdActivity menu = Robolectric.buildActivity(BenddtcdActivity.class, intent).setup().get();
		assertEquals(v.title, menu.title);
		return menu;
	}

	@Test
	public void menuAppliesPictureAsWatchFace() throws Exception {
		ChakbddtActivity v = open(null);
		v.previewImage.getImageView().performLongClick();
		BenddtcdActivity menu = menu(v, started(v, BenddtcdActivity.class));
		tapItem(menu, 3, 0);
		assertTrue(menu.isFinishing());
		String picture = v.title;
		comeBack();
		File copy = new File(WATCH_FACE, name(picture));
		assertEquals(new File(picture).length(), copy.length());
		assertEquals("已应用为表盘", ShadowToast.getTextOfLatestToast());
		assertFalse(AppHelper.getFlag("设置表盘"));
	}

	@Test
	public void menuMovesPictureToAnotherAlbumAndViewerReloads() throws Exception {
		ChakbddtActivity v = open(null);
		v.previewImage.gestureListener.onGesture(2);
		String picture = v.title;
		v.previewImage.gestureListener.onGesture(4);
		BenddtcdActivity menu = menu(v, started(v, BenddtcdActivity.class));
		tapItem(menu, 3, 1);
		// The album page starts its task before it gives it its worker: hold the task until then.
		List<Runnable> held = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(held::add);
		TupydActivity albums = Robolectric.buildActivity(TupydActivity.class, started(menu, TupydActivity.class)).setup().get();
		ShadowPausedAsyncTask.overrideExecutor(null);
		held.forEach(Runnable::run);
		waitFor(() -> albums.imageList.isVisible());
		int other = 0;
		while (!albums.pathList.get(other).equals(OTHER)) {
			other++;
		}
		albums.imageList.positionListener.onPositionSelected(other);
		assertTrue(new File(OTHER, name(picture)).exists());
		ChakbddtActivity reloaded = comeBack();
		assertTrue(reloaded != v);
		assertEquals(picture, reloaded.title);
		assertEquals("2 / 3", text(reloaded));
	}

	@Test
	public void menuDeletesPictureAfterConfirmationAndViewerReloads() throws Exception {
		ChakbddtActivity v = open(null);
		v.previewImage.gestureListener.onGesture(2);
		v.previewImage.gestureListener.onGesture(2);
		String picture = v.title;
		String before = v.imageList.getItem(1);
		v.previewImage.getImageView().performLongClick();
		BenddtcdActivity menu = menu(v, started(v, BenddtcdActivity.class));
		tapItem(menu, 3, 2);
		ShancqrActivity confirm = Robolectric.buildActivity(ShancqrActivity.class, started(menu, ShancqrActivity.class)).setup().get();
		assertTrue(new File(picture).exists());
		confirm.findViewById(2).performClick();
		assertFalse(new File(picture).exists());
		ChakbddtActivity reloaded = comeBack();
		assertEquals(before, reloaded.title);
		assertEquals("2 / 2", text(reloaded));
	}

	@Test
	public void albumWithNoPassingPictureOpensNoPicturesPage() throws Exception {
		for (String passing : new String[] {"a.png", "c.jpg", "d.gif"}) {
			new File(ALBUM, passing).delete();
		}
		ChakbddtActivity v = open(null);
		assertTrue(v.isFinishing());
		WutptsActivity empty = Robolectric.buildActivity(WutptsActivity.class, started(v, WutptsActivity.class)).setup().get();
		empty.findViewById(4).performClick();
		assertNotNull(started(empty, XuanzxcActivity.class));
	}
}
