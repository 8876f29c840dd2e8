package com.bridetia.picture.wear;

import static com.bridetia.picture.wear.Pages.next;
import static com.bridetia.picture.wear.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The widget kit and BaseActivity running one page of each family (issue 3). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KitTest {

	@Before
	public void openPrefs() {
		AppHelper.initPrefs(RuntimeEnvironment.getApplication(), "1001");
	}

	/** The shown (visible) text views of page whose text contains text. */
	private static List<View> shown(Activity page, String text) {
		ArrayList<View> views = new ArrayList<View>();
		page.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		return views;
	}

	@Test
	public void familyBSettingsPageShowsItsRowsAndARowTapOpensItsPage() {
		ShezxActivity page = Robolectric.buildActivity(ShezxActivity.class).setup().get();

		assertEquals(1, shown(page, "设置").size());
		assertEquals(1, shown(page, "图片清理").size());
		assertEquals(1, shown(page, "关于").size());
		// The album Pro button is built but hidden.
		assertEquals(0, shown(page, "相册表盘Pro").size());

		tap(page, "缩放倍数");
		assertEquals(FangdbsszActivity.class.getName(), next(page));
	}

	@Test
	public void familyCZoomPageShowsTheStoredFactorAndPlusRaisesIt() {
		FangdbsszActivity page = Robolectric.buildActivity(FangdbsszActivity.class).setup().get();

		assertEquals(1, shown(page, "最大缩放倍数").size());
		// onInitialize replaced the built placeholder "x2" with the stored default.
		assertEquals("3x", page.scaleValueView.getTextView().getText().toString());

		tap(page, "＋");
		assertEquals("4x", page.scaleValueView.getTextView().getText().toString());
		assertEquals(4, AppHelper.getIntWithDefault("缩放倍数", 3));
	}

	@Test
	public void familyAMenuBuildsItsListWithItsMarginsAndARowTapOpensTheQqList() {
		GengdtpActivity page = Robolectric.buildActivity(GengdtpActivity.class).setup().get();

		TextView title = (TextView) page.findViewById(2);
		assertEquals("更多图片", title.getText().toString());
		// setMarginTop and setMarginBottom reach the margins, in dp.
		LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
		int sevenDp = Math.round(7 * page.getResources().getDisplayMetrics().density);
		assertEquals(sevenDp, titleParams.topMargin);
		assertEquals(sevenDp, titleParams.bottomMargin);
		ListView list = (ListView) page.findViewById(3);
		assertEquals(Gravity.CENTER_HORIZONTAL, ((LinearLayout.LayoutParams) list.getLayoutParams()).gravity);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("QQ图片", list.getAdapter().getItem(0));

		list.performItemClick(null, 0, 0);
		assertEquals(QQQtpActivity.class.getName(), next(page));
	}

	@Test
	public void startActivityWithParamHandsTheTextToTheStartedPage() {
		// As QQQtpActivity does when it finds no picture: the help page takes the notice as title.
		GengdtpActivity page = Robolectric.buildActivity(GengdtpActivity.class).setup().get();
		page.startActivityWithParam(new QQQtpbzActivity(), "未找到图片");
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(QQQtpbzActivity.class.getName(), intent.getComponent().getClassName());

		QQQtpbzActivity help = Robolectric.buildActivity(QQQtpbzActivity.class, intent).setup().get();
		assertEquals("未找到图片", help.titleText.getTextView().getText().toString());
	}

	@Test
	public void aQuickSwipeLeftReportsScrollsLeftThenFlingLeft() {
		ImageWidget widget = new ImageWidget(RuntimeEnvironment.getApplication());
		widget.enableTouchGesture();
		List<Integer> codes = new ArrayList<Integer>();
		widget.gestureListener = codes::add;

		long down = SystemClock.uptimeMillis();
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

	/** What ImageDownloader.fetchText hands over for url, once the main looper has run it. */
	private static String fetch(String url) throws InterruptedException {
		String[] result = new String[1];
		ImageDownloader.fetchText(url, text -> result[0] =
				Looper.myLooper() == Looper.getMainLooper() ? text : "(off the main thread)");
		for (int i = 0; i < 500 && result[0] == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return result[0];
	}

	@Test
	public void fetchTextHandsTheBodyOnTheMainThreadAndEmptyOnFailure() throws Exception {
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		byte[] reply = "{\"verison\":\"22.8.26\"}".getBytes(StandardCharsets.UTF_8);
		server.createContext("/version", exchange -> {
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		try {
			String base = "http://" + server.getAddress().getHostString() + ":"
					+ server.getAddress().getPort();
			assertEquals("{\"verison\":\"22.8.26\"}", fetch(base + "/version"));
			// Any other path answers 404.
			assertEquals("", fetch(base + "/missing"));
		} finally {
			server.stop(0);
		}
	}
}
