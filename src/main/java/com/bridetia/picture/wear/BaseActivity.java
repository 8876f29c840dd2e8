/*
 * Base page type. Each page builds its widget tree in code and reacts to lifecycle, key and
 * permission events through optional listener fields instead of overriding methods. Navigation
 * between pages passes at most one text, through an intent extra.
 */
package com.bridetia.picture.wear;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * A page built in code. onCreate shows createRootWidget's view, runs onInitialize and onLoad,
 * hands the start text to paramListener and then calls initListener. Listeners are null until a
 * page sets them, and a null one is skipped.
 */
public abstract class BaseActivity extends Activity {
	/**
	 * The extra that carries the start text of startActivityWithParam.
	 */
	static final String EXTRA_PARAM = "param";
	public StringListener paramListener;
	public ReloadListener initListener;
	public ResumeListener resumeListener;
	public OnKeyDownCallback keyListener;
	public PermissionListener permissionListener;

	public abstract BaseWidget createRootWidget();

	public void onInitialize() {
	}

	public void onLoad() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The root widget is built first, so onInitialize and onLoad can use the fields it filled.
		// A listener field must be set in one of those two hooks to take part in this same
		// onCreate.
		this.setContentView(this.createRootWidget().getContentView());
		this.onInitialize();
		this.onLoad();
		// A page started by startActivityOf carries no extra, so param is null and paramListener
		// is not called.
		String param = this.getIntent().getStringExtra(EXTRA_PARAM);
		if (this.paramListener != null && param != null) {
			this.paramListener.onStringResult(param);
		}
		// initListener runs last, after paramListener, so it sees any state the start text has
		// set.
		if (this.initListener != null) {
			this.initListener.onReload();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.resumeListener != null) {
			this.resumeListener.onResumed();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (this.keyListener != null) {
			this.keyListener.onKeyDown(keyCode);
		}
		// The listener only observes the key code. The event still goes to the default handling,
		// and that handling's result is returned.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (this.permissionListener != null) {
			// Only the grant results reach the listener; the request code and permission names are
			// dropped, so a page cannot tell two requests apart.
			this.permissionListener.onPermissionResult(grantResults);
		}
	}

	/**
	 * Starts the class of the given page; the instance itself only names it.
	 */
	public final void startActivityOf(BaseActivity page) {
		LaunchIntent intent = new LaunchIntent();
		intent.setClass(this, page.getClass());
		this.startActivity(intent);
	}

	/**
	 * As startActivityOf, and the started page's paramListener receives text.
	 */
	public final void startActivityWithParam(BaseActivity page, String text) {
		LaunchIntent intent = new LaunchIntent();
		intent.setClass(this, page.getClass());
		intent.putExtra(EXTRA_PARAM, text);
		this.startActivity(intent);
	}

	public final void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * An alert with an OK button that only closes it.
	 */
	public final void showDialog(String title, String message) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(message)
				.setPositiveButton("确定", null).show();
	}

	public final void exitApp() {
		this.finishAffinity();
	}

	public final void keepScreenOn() {
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
