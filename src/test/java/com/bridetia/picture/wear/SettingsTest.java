/*
 * Drives the settings page and the pages its rows open through Robolectric. Views are found and
 * tapped by their shown text with Pages.find and Pages.tap, and Pages.next gives the class name of
 * the page started last, or null when none was. Each test starts from preferences reset in
 * openPrefs, then checks both what a page shows and what it writes to preferences, so renaming a
 * preference key or a label breaks these tests. Both stepper pages share one helper that walks a
 * value past both limits, and the tutorial test replays every mode of XuexcmssActivity to its last
 * step.
 */
package com.bridetia.picture.wear;

import static com.bridetia.picture.wear.Pages.find;
import static com.bridetia.picture.wear.Pages.next;
import static com.bridetia.picture.wear.Pages.start;
import static com.bridetia.picture.wear.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings page, the pages its rows open, and the tutorial page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsTest {

	/**
	 * Runs before every test so preference values written by one test, such as the device, the
	 * filter size or the tutorial flag, are reset before the next test reads them; "1001" is
	 * passed as it stands.
	 */
	@Before
	public void openPrefs() {
		AppHelper.initPrefs(RuntimeEnvironment.getApplication(), "1001");
	}

	/**
	 * Reports whether Pages.find locates a view for text anywhere under the page's decor view,
	 * treating a null result as absent.
	 */
	private static boolean shows(Activity page, String text) {
		return find(page.getWindow().getDecorView(), text) != null;
	}

	@Test
	public void settingsRowsOpenTheirPagesAndTitleAndBackClose() {
		ShezxActivity settings = start(ShezxActivity.class);
		// rows and pages are parallel arrays: tapping rows[i] must start pages[i], and the row
		// text doubles as the assertion message so a failure names its row.
		String[] rows = {"兼容性", "图片过滤", "缩放倍数", "帮助", "相册表盘Pro", "检查更新", "关于"};
		Class<?>[] pages = {QiehsbActivity.class, YinpglActivity.class, FangdbsszActivity.class,
				ShiybzActivity.class, XiangcbpProActivity.class, JiancgxActivity.class, GuanyActivity.class};
		for (int i = 0; i < rows.length; i++) {
			// Each tap is checked before the next one, so every started page is matched to the row
			// that started it.
			tap(settings, rows[i]);
			assertEquals(rows[i], pages[i].getName(), next(settings));
		}
		assertFalse(settings.isFinishing());
		tap(settings, "设置");
		assertTrue(settings.isFinishing());
		// A fresh instance is needed because the first one is already finishing; on it the view
		// with id 3 must finish the page as well.
		ShezxActivity again = start(ShezxActivity.class);
		again.findViewById(3).performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void pictureCleaningRowSaysNotSupportedOnThisSdk() {
		ShezxActivity settings = start(ShezxActivity.class);
		tap(settings, "图片清理");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Under the sdk set in @Config this row shows a dialog instead of starting a page, which
		// is why next must stay null.
		assertEquals("此功能暂不支持 Android 11 或更新版本", shadowOf(dialog).getMessage().toString());
		assertNull(next(settings));
	}

	@Test
	public void compatibilityRowsStoreAndShowTheDevice() {
		QiehsbActivity compat = start(QiehsbActivity.class);
		// Before any row is tapped, the page must already show the name stored by the third row.
		assertTrue(shows(compat, "当前适配为：小米"));
		// Each row holds the label to tap, then the expected 兼容设备名称, 兼容设备 and 设备键代码 values; for
		// example, the second row must store its name, 2 and 132.
		String[][] rows = {{"OPPO（1代）", "OPPO", "1", "132"}, {"OPPO（2/3代）", "新OPPO", "2", "132"},
				{"小米手表", "小米", "0", "265"}};
		for (String[] row : rows) {
			// Clearing the latest dialog first means a warning raised for an earlier row cannot be
			// read as this row's; only the second row must raise one, titled 兼容性警告.
			ShadowAlertDialog.reset();
			tap(compat, row[0]);
			assertEquals(row[1], AppHelper.getPrefString("兼容设备名称", null));
			assertEquals(Integer.parseInt(row[2]), AppHelper.getIntWithDefault("兼容设备", -1));
			assertEquals(Integer.parseInt(row[3]), AppHelper.getIntWithDefault("设备键代码", -1));
			assertTrue(row[1], shows(compat, "当前适配为：" + row[1]));
			AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(row[1], row[1].equals("新OPPO") ? "兼容性警告" : null,
					warning == null ? null : shadowOf(warning).getTitle());
		}
	}

	@Test
	public void separateGalleryRowOpensTurnOffPageWhenOnAndTurnsOnWhenOff() throws IOException {
		// Records which levels of the folder chain already existed, so the finally block removes
		// only what this test made, choosing the highest new level: root if it was new, else
		// gallery, else just the .nomedia file.
		File root = new File("/sdcard/ExampleDev");
		File gallery = new File(root, "gallery");
		File nomedia = new File(gallery, ".nomedia");
		boolean hadRoot = root.exists();
		boolean hadGallery = gallery.exists();
		boolean hadNomedia = nomedia.exists();
		File picture = new File(gallery, "留存.png");
		try {
			// The controller is kept, and not just the activity, so that pause and resume can
			// replay the return from the turn-off page.
			ActivityController<QiehsbActivity> controller = Robolectric.buildActivity(QiehsbActivity.class).setup();
			QiehsbActivity compat = controller.get();
			// At the start the row must show the marked-circle asset, which goes with the switch
			// being on.
			assertEquals("checkbox_marked_circle_48x48.png", icon(compat));
			tap(compat, "独立资料库");
			assertEquals(GuanbdlzlkActivity.class.getName(), next(compat));
			// The turn-off page stores the switch as off; the page follows when it comes back.
			AppHelper.putBoolean("独立资料库", false);
			controller.pause().resume();
			assertEquals("information_48x48.png", icon(compat));
			// A picture is placed in the gallery before the switch is turned on, to check that
			// turning it on adds .nomedia and leaves existing files in place.
			FileHelper.createFile(picture);
			tap(compat, "独立资料库");
			// Turning the switch on starts no page; instead it stores true, creates .nomedia in
			// the gallery folder and brings back the marked-circle icon.
			assertNull(next(compat));
			assertTrue(AppHelper.getBoolean("独立资料库", false));
			assertTrue(nomedia.isFile());
			assertTrue(picture.exists());
			assertEquals("checkbox_marked_circle_48x48.png", icon(compat));
		} finally {
			picture.delete();
			if (!hadRoot) {
				FileHelper.deleteFile(root);
			} else if (!hadGallery) {
				FileHelper.deleteFile(gallery);
			} else if (!hadNomedia) {
				nomedia.delete();
			}
		}
	}

	/** The asset shown as the separate-gallery row's icon, told apart by its pixels. */
	private static String icon(Activity page) throws IOException {
		// Compares the bitmap of the row's left compound drawable, at index 0, pixel by pixel with
		// each decoded candidate asset; when neither matches, it returns null, and the caller's
		// assertEquals then fails.
		TextView row = find(page.getWindow().getDecorView(), "独立资料库");
		Bitmap shown = ((BitmapDrawable) row.getCompoundDrawables()[0]).getBitmap();
		for (String name : new String[] {"checkbox_marked_circle_48x48.png", "information_48x48.png"}) {
			try (InputStream in = page.getAssets().open(name)) {
				if (BitmapFactory.decodeStream(in).sameAs(shown)) {
					return name;
				}
			}
		}
		return null;
	}

	/** Steps the value of page between its limits with its full-width plus and minus signs. */
	private static void stepsBetween(Class<? extends Activity> page, String key, String unit,
			int first, int step, int min, int max) {
		Activity stepper = start(page);
		// The page must first show the starting value with its unit glued on, such as 50KB or 3x.
		assertTrue(shows(stepper, first + unit));
		tap(stepper, "\uff0b");
		assertTrue(shows(stepper, (first + step) + unit));
		assertEquals(first + step, AppHelper.getIntWithDefault(key, -1));
		// Thirty presses are more than either caller needs to reach its limit: from 60 up to 200
		// in tens takes 14 presses, and from 4 up to 10 takes 6, so the value must stop at max and
		// not go past it.
		for (int i = 0; i < 30; i++) {
			tap(stepper, "\uff0b");
		}
		assertTrue(shows(stepper, max + unit));
		assertEquals(max, AppHelper.getIntWithDefault(key, -1));
		// Going down also needs fewer than thirty presses: 20 from 200 to 0, and 8 from 10 to 2.
		for (int i = 0; i < 30; i++) {
			tap(stepper, "\uff0d");
		}
		assertTrue(shows(stepper, min + unit));
		assertEquals(min, AppHelper.getIntWithDefault(key, -1));
		tap(stepper, null);
		assertTrue(stepper.isFinishing());
	}

	@Test
	public void sizeFilterStepsByTenKilobytesBetweenZeroAndTwoHundred() {
		// Starts at 50 KB with steps of 10, so the first plus press must show and store 60.
		stepsBetween(YinpglActivity.class, "过滤大小", "KB", 50, 10, 0, 200);
	}

	@Test
	public void zoomFactorStepsByOneBetweenTwoAndTen() {
		stepsBetween(FangdbsszActivity.class, "缩放倍数", "x", 3, 1, 2, 10);
	}

	@Test
	public void helpPageClosesOnATapOnItsPicture() {
		ShiybzActivity help = start(ShiybzActivity.class);
		// The picture is the view with id 3, the same id that closes the settings page.
		help.findViewById(3).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void albumProButtonOpensItsFetchPage() {
		XiangcbpProActivity albumPro = start(XiangcbpProActivity.class);
		tap(albumPro, "获取表盘");
		assertEquals(HuoqxcbpProActivity.class.getName(), next(albumPro));
	}

	@Test
	public void tutorialShowsEachModeStepsToItsEndAndStoresSeen() {
		String[] firstSteps = {"让我们熟悉一下查看本地或转存图片时的手势操作", "让我们熟悉一下查看相册表盘时的手势操作",
				"要设置表盘，请进入菜单（OPPO需要设置兼容性）"};
		// steps[m - 1] is how many taps mode m needs; the loop stops at 10 so that a tutorial
		// which never finishes fails the count check instead of looping forever.
		int[] steps = {6, 5, 1};
		for (int mode = 1; mode <= 3; mode++) {
			// The flag is cleared on every pass so each mode starts unseen and the final assert
			// reflects only that mode.
			AppHelper.putBoolean("提示信息21.8.3", false);
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), XuexcmssActivity.class)
					.putExtra(BaseActivity.EXTRA_PARAM, String.valueOf(mode));
			XuexcmssActivity guide = Robolectric.buildActivity(XuexcmssActivity.class, intent).setup().get();
			assertTrue(shows(guide, firstSteps[mode - 1]));
			int taps = 0;
			for (; taps < 10 && !guide.isFinishing(); taps++) {
				// Just before the last tap, the button must read 确定 in mode 3 and 完成 otherwise;
				// mode 2, for example, needs 5 taps, so the check runs when taps is 4.
				if (taps == steps[mode - 1] - 1) {
					assertTrue(shows(guide, mode == 3 ? "确定" : "完成"));
				}
				guide.findViewById(4).performClick();
			}
			// taps equals the expected count only if the guide finished on exactly its last tap,
			// because finishing early stops the loop short.
			assertEquals(steps[mode - 1], taps);
			// Modes 1 and 2 are the viewers' first-run tutorials; mode 3 is a one-step notice.
			assertEquals(mode != 3, AppHelper.getBoolean("提示信息21.8.3", false));
		}
	}
}
