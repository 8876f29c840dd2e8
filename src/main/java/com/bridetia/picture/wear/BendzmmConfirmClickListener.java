/*
 * Handles the rename page's confirm tap. It reads the typed name and renames the picture whose
 * path BendzmmDataListener stored, through the shared static rename.
 */
package com.bridetia.picture.wear;

import java.io.File;

final class BendzmmConfirmClickListener implements OnClickCallback {
	private BendzmmActivity activity;

	BendzmmConfirmClickListener(BendzmmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick() {
		rename(this.activity, this.activity.picturePath, this.activity.nameInput.getText2());
	}

	/**
	 * Renames the file at path to name in its folder, keeping its extension, sets "重启窗口" so the
	 * list page reloads, and closes the rename page. BiaopzmmSaveClickListener does the same. As
	 * XiangczmmRenameAction, an empty name leaves everything unchanged, and an existing target is
	 * never overwritten: then, or when the rename fails, the page stays open and says so.
	 */
	static void rename(BaseActivity page, String path, String name) {
		if (name.length() == 0) {
			return;
		}
		File file = new File(path);
		// Example: path /x/a.png with name b gives /x/b.png. The old extension is always appended,
		// so a typed b.jpg gives b.jpg.png.
		File target = new File(file.getParentFile(), name + "." + FileHelper.getExtension(file));
		if (target.exists() || !file.renameTo(target)) {
			page.showToast("重命名失败");
			return;
		}
		// The flag is set only after a successful rename, so the list page reloads only when a
		// file really changed.
		AppHelper.putBoolean("重启窗口", true);
		page.finish();
	}
}
