/*
 * Tests the watch-face album viewer and its menu on real folders, one for each 兼容设备 value from 0
 * to 2; open writes the files before the viewer is built. setUp resets preferences, marks the
 * tutorial as seen, and makes paused AsyncTasks run inline on the calling thread, so loading is
 * complete when setup() returns and no test has to wait. tearDown removes every folder the tests
 * may have filled. Gestures go straight to gestureListener with numeric codes, and started pages
 * are read from the shadow's next started intent and then built from it.
 */
package com.bridetia.picture.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The watch-face album viewer (ChakbpdtActivity) and its picture menu (BiaopdtcdActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WatchfaceTest {
	/** The folder of each 兼容设备 value. */
	private static final String[] FOLDERS = {"/sdcard/Pictures/watchface", "/sdcard/Heytap/Launcher/Album",
			"/sdcard/HeyTap/WatchFace/com.heytap.wearable.watchface.album/Album"};

	@Before
	public void setUp() {
		AppHelper.initPrefs(RuntimeEnvironment.getApplication(), "1001");
		AppHelper.putBoolean("提示信息21.8.3", true);
		// Runnable::run as the executor makes background loading finish inside setup(), which is
		// why counters are read right after it.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void tearDown() {
		// FOLDERS[0] is deleted first so that /sdcard/Pictures is empty when File.delete, which
		// only removes empty folders, is called on it; both spellings of the other two roots are
		// removed because FOLDERS uses both.
		AppHelper.deleteFile(FOLDERS[0]);
		new File("/sdcard/Pictures").delete();
		AppHelper.deleteFile("/sdcard/Heytap");
		AppHelper.deleteFile("/sdcard/HeyTap");
	}

	/** Fills the device's folder with the named pictures and opens the viewer. */
	private static ActivityController<ChakbpdtActivity> open(int device, String... names) throws IOException {
		// Each file holds one byte, so counts depend only on names; for example, notes.txt is
		// written beside three pictures and the counter must still say 3.
		new File(FOLDERS[device]).mkdirs();
		for (String name : names) {
			Files.write(new File(FOLDERS[device], name).toPath(), new byte[] {1});
		}
		// The stored device index selects which folder the viewer reads.
		AppHelper.putInt("兼容设备", device);
		return Robolectric.buildActivity(ChakbpdtActivity.class).setup();
	}

	private static String counter(ChakbpdtActivity viewer) {
		return viewer.pageText.getTextView().getText().toString();
	}

	/** Long press on the shown picture, then the menu it opens. */
	private static BiaopdtcdActivity menu(ChakbpdtActivity viewer) {
		viewer.previewImage.getImageView().performLongClick();
		// Reading the next started intent consumes it, so callers cannot read the menu's intent
		// from the shadow again.
		Intent intent = shadowOf(viewer).getNextStartedActivity();
		return Robolectric.buildActivity(BiaopdtcdActivity.class, intent).setup().get();
	}

	@Test
	public void opensOnSavedOrFirstPictureWithAlbumTutorialOnce() throws IOException {
		AppHelper.putBoolean("提示信息21.8.3", false);
		for (int device = 0; device < 3; device++) {
			// The saved position equals the device index, so device 0 opens on 1 / 3, device 1 on
			// 2 / 3 and device 2 on 3 / 3.
			AppHelper.putInt("上次表盘编号", device);
			ChakbpdtActivity viewer = open(device, "a.jpg", "b.png", "c.jpg", "notes.txt").get();
			assertEquals((device + 1) + " / 3", counter(viewer));
			assertEquals(viewer.imageList.getItem(device), viewer.title);
			assertTrue(viewer.title.startsWith(FOLDERS[device]));
			Intent next = shadowOf(viewer).getNextStartedActivity();
			// Only the first open starts the tutorial, in mode 2, which finishes after five
			// presses; the later opens start nothing.
			if (device == 0) {
				assertEquals(XuexcmssActivity.class.getName(), next.getComponent().getClassName());
				assertEquals("2", next.getStringExtra(BaseActivity.EXTRA_PARAM));
				XuexcmssActivity tutorial = Robolectric.buildActivity(XuexcmssActivity.class, next).setup().get();
				for (int i = 0; i < 5; i++) {
					tutorial.startButton.getButton().performClick();
				}
				assertTrue(tutorial.isFinishing());
			} else {
				assertNull(next);
			}
		}
		// FOLDERS[0] still holds three pictures from the first pass, and position 5 lies past
		// them, so the viewer falls back to the first.
		AppHelper.putInt("上次表盘编号", 5);
		assertEquals("1 / 3", counter(open(0).get()));
	}

	@Test
	public void flingsMoveAndStopAtEndsTapTogglesCounterRightFlingCloses() throws IOException {
		ChakbpdtActivity viewer = open(0, "a.jpg", "b.png", "c.jpg").get();
		// Code 3 on the first picture stays there, and code 2 moves forward whether it comes from
		// the picture or from the counter.
		viewer.previewImage.gestureListener.onGesture(3);
		assertEquals("1 / 3", counter(viewer));
		viewer.previewImage.gestureListener.onGesture(2);
		viewer.pageText.gestureListener.onGesture(2);
		viewer.previewImage.gestureListener.onGesture(2);
		assertEquals("3 / 3", counter(viewer));
		assertEquals(viewer.imageList.getItem(2), viewer.title);
		viewer.pageText.gestureListener.onGesture(3);
		assertEquals("2 / 3", counter(viewer));
		// Code 0 toggles the counter, and code 5 closes the viewer.
		viewer.previewImage.gestureListener.onGesture(0);
		assertFalse(viewer.pageText.isVisible());
		viewer.previewImage.gestureListener.onGesture(0);
		assertTrue(viewer.pageText.isVisible());
		viewer.previewImage.gestureListener.onGesture(5);
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void leftFlingOrLongPressOpensMenuWithPicturePath() throws IOException {
		ChakbpdtActivity viewer = open(1, "a.jpg", "b.png").get();
		viewer.previewImage.gestureListener.onGesture(2);
		// Code 4 starts the menu, passing the shown picture's path as EXTRA_PARAM.
		viewer.previewImage.gestureListener.onGesture(4);
		Intent fling = shadowOf(viewer).getNextStartedActivity();
		assertEquals(BiaopdtcdActivity.class.getName(), fling.getComponent().getClassName());
		assertEquals(viewer.imageList.getItem(1), fling.getStringExtra(BaseActivity.EXTRA_PARAM));
		assertEquals(viewer.imageList.getItem(1), menu(viewer).title);
	}

	@Test
	public void deletePictureRemovesItAfterConfirmation() throws IOException {
		ChakbpdtActivity viewer = open(2, "a.jpg", "b.png").get();
		String path = viewer.title;
		BiaopdtcdActivity menu = menu(viewer);
		((ListView) menu.findViewById(3)).performItemClick(null, 1, 1);
		assertTrue(menu.isFinishing());
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(ShancqrActivity.class.getName(), next.getComponent().getClassName());
		ShancqrActivity confirm = Robolectric.buildActivity(ShancqrActivity.class, next).setup().get();
		assertTrue(new File(path).exists());
		confirm.findViewById(2).performClick();
		assertFalse(new File(path).exists());
	}

	@Test
	public void removeFromWatchfaceDeletesLastAndReloadsOnePictureEarlier() throws IOException {
		ActivityController<ChakbpdtActivity> controller = open(0, "a.jpg", "b.png", "c.jpg");
		ChakbpdtActivity viewer = controller.get();
		viewer.previewImage.gestureListener.onGesture(2);
		viewer.previewImage.gestureListener.onGesture(2);
		String path = viewer.title;
		BiaopdtcdActivity menu = menu(viewer);
		((ListView) menu.findViewById(3)).performItemClick(null, 0, 0);
		assertFalse(new File(path).exists());
		assertTrue(menu.isFinishing());
		// On return a new viewer instance, reached through ChakbpdtActivity.instance, shows the
		// picture before the removed one, which is now last of two.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		ChakbpdtActivity reloaded = ChakbpdtActivity.instance;
		assertNotSame(viewer, reloaded);
		assertEquals("2 / 2", counter(reloaded));
		assertEquals(reloaded.imageList.getItem(1), reloaded.title);
		// Removing the only picture keeps the first position, so the next open shows the new ones.
		AppHelper.deleteFile(FOLDERS[0]);
		controller = open(0, "a.jpg");
		((ListView) menu(controller.get()).findViewById(3)).performItemClick(null, 0, 0);
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		// Reopening with two new pictures shows 1 / 2, because the saved position stayed on the
		// first picture.
		assertEquals("1 / 2", counter(open(0, "b.png", "c.jpg").get()));
	}

	@Test
	public void emptyFolderOpensNoPicturesPage() throws IOException {
		// Passing no names leaves the folder created but empty.
		ChakbpdtActivity viewer = open(2).get();
		assertTrue(viewer.isFinishing());
		Intent next = shadowOf(viewer).getNextStartedActivity();
		assertEquals(WutptsActivity.class.getName(), next.getComponent().getClassName());
	}
}
