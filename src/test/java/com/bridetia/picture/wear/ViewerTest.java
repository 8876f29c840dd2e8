/*
 * Runs the picture viewer ChakbddtActivity against real files under /sdcard. setUp writes them
 * into ALBUM with sizes chosen around the default size filter, and tearDown deletes only the
 * folders that did not exist before. Tests open the viewer through open, which waits until its
 * counter is visible or the viewer has finished. Pages the viewer starts are followed by reading
 * the intent from Pages.started and building that activity from it. comeBack replays the return
 * from such a page with pause and resume. Gestures are either fed straight to the gesture
 * callbacks or sent as synthetic MotionEvents to the zoom frame, with the main looper's clock
 * advanced to separate taps, double taps and long presses.
 */
package com.bridetia.picture.wear;

import static com.bridetia.picture.wear.Pages.find;
import static com.bridetia.picture.wear.Pages.highestMissing;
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
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The picture viewer and the pages it opens, on the default album that each test fills.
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
	/**
	 * Holds the viewer last built by open; loaded and comeBack read it through this controller, so
	 * they are only valid after open has been called.
	 */
	private ActivityController<ChakbddtActivity> viewer;

	@Before
	public void setUp() throws Exception {
		// Makes the external storage directory match the /sdcard prefix that every path in this
		// class uses.
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
		// Each highest missing folder is found before anything is created and recorded once; ALBUM
		// and OTHER share one top folder, and the contains check keeps it from being listed twice
		// for tearDown.
		for (String path : new String[] {ALBUM, OTHER, WATCH_FACE}) {
			File top = highestMissing(path);
			if (top != null && !this.made.contains(top)) {
				this.made.add(top);
			}
		}
		AppHelper.initPrefs(RuntimeEnvironment.getApplication(), "1001");
		// Marks the tutorial as seen so opening the viewer does not start it; the first test
		// clears the flag to check the first-run path.
		AppHelper.putBoolean("提示信息21.8.3", true);
		// Three pictures pass the default 50 KB filter; one is too small.
		write("a.png", 60);
		write("b.jpg", 20);
		write("c.jpg", 70);
		write("d.gif", 80);
		// OTHER exists but stays empty, so the move test has a second album to pick.
		new File(OTHER).mkdirs();
	}

	@After
	public void tearDown() {
		for (File f : this.made) {
			FileHelper.deleteFile(f);
		}
	}

	/**
	 * Writes kilobytes × 1024 zero bytes, so 60 gives 61440; only the size matters here, and
	 * mkdirs lets tests call this after deleting files.
	 */
	private static void write(String name, int kilobytes) throws Exception {
		new File(ALBUM).mkdirs();
		Files.write(Paths.get(ALBUM, name), new byte[kilobytes * 1024]);
	}

	private static void tapItem(Activity page, int listId, int position) {
		AdapterView<?> list = page.findViewById(listId);
		// The row view is built through the adapter with no view to reuse, and position is passed
		// as both position and id, as a real tap on that row would do.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Opens the viewer on the default album and waits until its list is in (or it has closed). */
	private ChakbddtActivity open(Intent intent) throws Exception {
		this.viewer = Robolectric.buildActivity(ChakbddtActivity.class, intent).setup();
		return loaded();
	}

	private ChakbddtActivity loaded() throws Exception {
		// Waiting on either condition means an album with no passing picture, which finishes the
		// viewer, does not leave this wait unmet.
		waitFor(() -> this.viewer.get().pageText.isVisible() || this.viewer.get().isFinishing());
		return this.viewer.get();
	}

	/** Leaves the viewer for a page and comes back to it, as after that page finishes. */
	private ChakbddtActivity comeBack() throws Exception {
		ChakbddtActivity before = this.viewer.get();
		// Pause then resume is what the viewer goes through when a page it started finishes;
		// idling the main looper runs whatever the resume posted.
		this.viewer.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		// If get() no longer returns the instance from before, the new one has to finish loading
		// before it is read.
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
		// Clearing the tutorial flag makes the first open start the tutorial, and the reopen after
		// the tutorial has run must not start it again.
		AppHelper.putBoolean("提示信息21.8.3", false);
		AppHelper.putBoolean("HankMi隐私保护", true);
		AppHelper.putString("更新地址", "");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((View) find(main.getWindow().getDecorView(), "资料库").getParent()).performClick();
		ChakbddtActivity v = open(started(main, ChakbddtActivity.class));
		// Only the three files of 50 KB or more are listed, while b.jpg at 20 KB is filtered out;
		// the names are sorted because the list order is not what is being checked.
		String[] shown = {name(v.imageList.getItem(0)), name(v.imageList.getItem(1)), name(v.imageList.getItem(2))};
		Arrays.sort(shown);
		assertArrayEquals(new String[] {"a.png", "c.jpg", "d.gif"}, shown);
		assertEquals(v.imageList.getItem(0), v.title);
		assertEquals("1 / 3", text(v));
		Intent tutorial = started(v, XuexcmssActivity.class);
		assertEquals("1", tutorial.getStringExtra(BaseActivity.EXTRA_PARAM));
		XuexcmssActivity guide = Robolectric.buildActivity(XuexcmssActivity.class, tutorial).setup().get();
		// Six presses end mode 1, which matches the step count asserted for that mode in
		// SettingsTest.
		for (int i = 0; i < 6; i++) {
			guide.startButton.clickListener.onClick();
		}
		assertTrue(guide.isFinishing());
		// open(null) builds a new viewer with no intent; with the flag now stored, it must start
		// no tutorial.
		open(null);
		assertNull(started(this.viewer.get(), XuexcmssActivity.class));
	}

	@Test
	public void positionSavedPastTheListOpensOnTheFirstPicture() throws Exception {
		// As when pictures were deleted, or the size filter raised, since the position was saved.
		AppHelper.putInt("上次图片编号", 5);
		ChakbddtActivity v = open(null);
		// The saved position 5 lies past the last index, 2, so the viewer falls back to the first
		// picture.
		assertEquals("1 / 3", text(v));
		assertEquals(v.imageList.getItem(0), v.title);
	}

	@Test
	public void flingsGoToNextAndPreviousAndStopAtTheEnds() throws Exception {
		ChakbddtActivity v = open(null);
		OnGestureCallback gesture = v.previewImage.gestureListener;
		// Code 3 goes back and code 2 goes forward: going back from the first picture stays on 1 /
		// 3, and three steps forward stop at 3 / 3, not past it.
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

	/** Hands the zoom frame one touch at its centre: one finger, or two spread apart by spread. */
	private static void touch(ZoomLayout zoom, long down, int action, float spread) {
		// A positive spread adds a second pointer; the two fingers sit spread / 2 to the left and
		// right of the centre, so a spread of 100 on a 400-wide frame puts them at x 150 and x
		// 250.
		int fingers = spread > 0 ? 2 : 1;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
		for (int i = 0; i < fingers; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = zoom.getWidth() / 2f + (i == 0 ? -spread : spread) / 2;
			coords[i].y = zoom.getHeight() / 2f;
		}
		// down is the start time shared by every event of one gesture, and the event time is now;
		// the gap between the two is what lets a press be told apart from a long press.
		MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, fingers, properties, coords,
				0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
		zoom.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A one-finger tap on the zoom frame, then ms of time passing. */
	private static void tap(ZoomLayout zoom, long ms) {
		long down = SystemClock.uptimeMillis();
		touch(zoom, down, MotionEvent.ACTION_DOWN, 0);
		touch(zoom, down, MotionEvent.ACTION_UP, 0);
		// Advancing the looper clock lets pending gesture timeouts fire; 100 ms stays inside the
		// platform's double-tap timeout, and 500 ms is past it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void tapTogglesTheCounterPinchAndDoubleTapOnlyZoomAndLongPressOpensMenu() throws Exception {
		ChakbddtActivity v = open(null);
		ZoomLayout zoom = v.previewPanel.previewView;
		// Single taps 500 ms apart first hide the counter, then show it again.
		tap(zoom, 500);
		assertFalse(v.pageText.isVisible());
		tap(zoom, 500);
		assertTrue(v.pageText.isVisible());
		// Two taps 100 ms apart make a double tap: the first zooms to a scale of exactly 3, the
		// second returns to 1, and neither hides the counter.
		for (float scale : new float[] {3, 1}) {
			tap(zoom, 100);
			tap(zoom, 500);
			assertEquals(scale, zoom.scale, 0);
			assertTrue(v.pageText.isVisible());
		}
		long down = SystemClock.uptimeMillis();
		touch(zoom, down, MotionEvent.ACTION_DOWN, 0);
		// The second finger lands 100 apart, then the spread grows by 20 up to 300 in 80 ms steps,
		// a pinch-out that must leave the scale above 1 and start no menu.
		touch(zoom, down, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100);
		for (int spread = 120; spread <= 300; spread += 20) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
			touch(zoom, down, MotionEvent.ACTION_MOVE, spread);
		}
		touch(zoom, down, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 300);
		touch(zoom, down, MotionEvent.ACTION_UP, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(zoom.scale > 1);
		assertTrue(v.pageText.isVisible());
		assertNull(started(v, BenddtcdActivity.class));
		tap(zoom, 100);
		tap(zoom, 500);
		down = SystemClock.uptimeMillis();
		touch(zoom, down, MotionEvent.ACTION_DOWN, 0);
		// Holding one finger down for 1000 ms without moving, before lifting it, makes a long
		// press, and that is what must start BenddtcdActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		touch(zoom, down, MotionEvent.ACTION_UP, 0);
		assertNotNull(started(v, BenddtcdActivity.class));
	}

	@Test
	public void aQuickSwipeLeftReportsScrollsLeftThenFlingLeft() {
		// The widget is built outside any activity, so only its own touch handling is exercised.
		ImageWidget widget = new ImageWidget(RuntimeEnvironment.getApplication());
		widget.enableTouchGesture();
		List<Integer> codes = new ArrayList<Integer>();
		widget.gestureListener = codes::add;

		long down = SystemClock.uptimeMillis();
		// Five events 10 ms apart, each 50 px further left, cover 200 px in 40 ms, which is fast
		// enough to end as a fling.
		float[] xs = {300, 250, 200, 150, 100};
		for (int i = 0; i < xs.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent event = MotionEvent.obtain(down, down + i * 10, action, xs[i], 100, 0);
			widget.view.dispatchTouchEvent(event);
			event.recycle();
		}

		// 8 is a scroll to the left, 4 the fling to the left that ends the swipe.
		assertTrue(codes.contains(8));
		assertEquals(Integer.valueOf(4), codes.get(codes.size() - 1));
	}

	@Test
	public void longPressOnCounterShowsSeekBarAndSeekingShowsThatPicture() throws Exception {
		ChakbddtActivity v = open(null);
		assertFalse(v.seekBar.isVisible());
		v.pageText.getTextView().performLongClick();
		assertTrue(v.seekBar.isVisible());
		// Progress is a zero-based index: 2 selects the third picture, shown as 3 / 3 once
		// stopListener fires.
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
		// The album chooser replaces the viewer, so the viewer must be finishing.
		assertTrue(v.isFinishing());
	}

	@Test
	public void deviceKeyOpensQuickPickGridWhosePickIsShown() throws Exception {
		// Storing 132 as the device key makes onKeyDown with that same code start the quick-pick
		// grid.
		AppHelper.putInt("设备键代码", 132);
		ChakbddtActivity v = open(null);
		v.onKeyDown(132, new KeyEvent(KeyEvent.ACTION_DOWN, 132));
		BendtplbActivity grid = Robolectric.buildActivity(BendtplbActivity.class, started(v, BendtplbActivity.class)).setup().get();
		AdapterView<?> cells = grid.findViewById(22);
		// The grid fills its cells with the view of id 22; waiting for three cells means it holds
		// the same three passing pictures.
		waitFor(() -> cells.getAdapter().getCount() == 3);
		assertFalse(grid.progressDialog.isShowing());
		tapItem(grid, 22, 2);
		assertTrue(grid.isFinishing());
		v = comeBack();
		// The picture picked in cell 2 must become the viewer's picture after the return, as the
		// last of three.
		assertEquals(grid.selectedPaths.get(2), v.title);
		assertEquals("3 / 3", text(v));
	}

	/** Builds the picture menu the viewer asked for and checks it is about the shown picture. */
	private BenddtcdActivity menu(ChakbddtActivity v, Intent intent) {
		BenddtcdActivity menu = Robolectric.buildActivity(BenddtcdActivity.class, intent).setup().get();
		// The menu must refer to the same path the viewer is showing.
		assertEquals(v.title, menu.title);
		return menu;
	}

	@Test
	public void menuAppliesPictureAsWatchFace() throws Exception {
		ChakbddtActivity v = open(null);
		v.previewImage.getImageView().performLongClick();
		BenddtcdActivity menu = menu(v, started(v, BenddtcdActivity.class));
		// Item 0 of the menu list, the view with id 3, applies the picture; the copy in WATCH_FACE
		// keeps the file name and must have the same length.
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
	public void menuMovesLastPictureToAnotherAlbumUnderItsNameAndViewerStaysOnIt() throws Exception {
		// Only the two versioned names stay in the album, so the list holds two passing pictures.
		for (String plain : new String[] {"a.png", "c.jpg", "d.gif"}) {
			new File(ALBUM, plain).delete();
		}
		write("cat.v2.png", 60);
		write("dog.v1.png", 70);
		ChakbddtActivity v = open(null);
		// Code 2 moves to the second and last picture, and code 4 opens the menu on it.
		v.previewImage.gestureListener.onGesture(2);
		String picture = v.title;
		v.previewImage.gestureListener.onGesture(4);
		BenddtcdActivity menu = menu(v, started(v, BenddtcdActivity.class));
		tapItem(menu, 3, 1);
		TupydActivity albums = Robolectric.buildActivity(TupydActivity.class, started(menu, TupydActivity.class)).setup().get();
		waitFor(() -> albums.imageList.isVisible());
		// OTHER's index is searched for because the order of albums is not fixed by this test.
		int other = 0;
		while (!albums.pathList.get(other).equals(OTHER)) {
			other++;
		}
		albums.imageList.positionListener.onPositionSelected(other);
		assertTrue(albums.isFinishing());
		// The copy in OTHER keeps the picture's name and every byte.
		assertArrayEquals(Files.readAllBytes(Paths.get(picture)), Files.readAllBytes(Paths.get(OTHER, name(picture))));
		ChakbddtActivity reloaded = comeBack();
		// On return the viewer is a new instance, and it must still show the same path as the
		// second of two pictures.
		assertTrue(reloaded != v);
		assertEquals(picture, reloaded.title);
		assertEquals("2 / 2", text(reloaded));
	}

	@Test
	public void menuDeletesPictureAfterConfirmationAndViewerReloads() throws Exception {
		ChakbddtActivity v = open(null);
		// Two forward steps reach the third picture; the second one is kept to check that the
		// viewer lands on it once the third is gone.
		v.previewImage.gestureListener.onGesture(2);
		v.previewImage.gestureListener.onGesture(2);
		String picture = v.title;
		String before = v.imageList.getItem(1);
		v.previewImage.getImageView().performLongClick();
		BenddtcdActivity menu = menu(v, started(v, BenddtcdActivity.class));
		// Item 2 of the menu asks for deletion; the file only goes once the view with id 2 on the
		// confirmation page is clicked.
		tapItem(menu, 3, 2);
		ShancqrActivity confirm = Robolectric.buildActivity(ShancqrActivity.class, started(menu, ShancqrActivity.class)).setup().get();
		assertTrue(new File(picture).exists());
		confirm.findViewById(2).performClick();
		assertFalse(new File(picture).exists());
		ChakbddtActivity reloaded = comeBack();
		assertEquals(before, reloaded.title);
		// With one of the three pictures removed, the reloaded viewer counts 2 / 2 and shows the
		// previous picture.
		assertEquals("2 / 2", text(reloaded));
	}

	@Test
	public void albumWithNoPassingPictureOpensNoPicturesPage() throws Exception {
		// Only b.jpg, at 20 KB, is left, which is below the filter, so the viewer finishes at once
		// and starts the no-pictures page.
		for (String passing : new String[] {"a.png", "c.jpg", "d.gif"}) {
			new File(ALBUM, passing).delete();
		}
		ChakbddtActivity v = open(null);
		assertTrue(v.isFinishing());
		WutptsActivity empty = Robolectric.buildActivity(WutptsActivity.class, started(v, WutptsActivity.class)).setup().get();
		// The view with id 4 on the no-pictures page leads to the album chooser.
		empty.findViewById(4).performClick();
		assertNotNull(started(empty, XuanzxcActivity.class));
	}
}
