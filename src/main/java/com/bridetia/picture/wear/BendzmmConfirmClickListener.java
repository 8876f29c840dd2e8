package com.bridetia.picture.wear;

import java.io.File;

final class BendzmmConfirmClickListener implements OnClickCallback {
	private BendzmmActivity activity;

	BendzmmConfirmClickListener(BendzmmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		rename(this.activity, this.activity.newName, this.activity.nameInput.getText2());
	}

	/**
	 * Renames the file at path to name in its folder, keeping its extension, sets "重启窗口" so the
	 * list page reloads, and closes the rename page. BiaopzmmSaveClickListener does the same.
	 */
	static void rename(BaseActivity page, String path, String name) {
		File file = new File(path);
		file.renameTo(new File(file.getParentFile(), name + "." + FileHelper.getExtension(file)));
		AppHelper.putBoolean("重启窗口", true);
		page.finish();
	}
}
