/*
 * Runs when the album scan finishes. It swaps the loading text for the list, fills imagePaths with
 * the last path segment of each pathList entry, refreshes the adapter and focuses the list. With
 * no albums, it shows a toast and closes.
 */
package com.bridetia.picture.wear;

/** 后台任务完成：显示列表并填入各相册的目录名；没有相册则提示并结束页面 */
final class TupydLoadListAction implements OnCompleteCallback {
    private TupydActivity activity;

    TupydLoadListAction(TupydActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        this.activity.imageList.setVisible(true);
        this.activity.loadingText.setVisible(false);
        if (this.activity.pathList.size() != 0) {
            // Names are added only while the list shows no rows, so a second completion does not
            // append duplicates.
            if (this.activity.imageList.getCount() == 0) {
                // Each name takes length minus last slash index minus 1 characters from the end.
                // For example, /sdcard/A/Trip has length 14 and its last slash at 9, giving the 4
                // characters Trip.
                for (int i = 0; i < this.activity.pathList.size(); i++) {
                    // 取最后一个 "/" 之后的部分作为相册名
                    this.activity.imagePaths.add(AppHelper.lastChars(this.activity.pathList.get(i), this.activity.pathList.get(i).length() - AppHelper.lastIndexOfSafe(this.activity.pathList.get(i), "/", this.activity.pathList.get(i).length()) - 1));
                }
            }
            this.activity.imageAdapter.notifyDataSetChanged();
            this.activity.imageList.requestFocus();
        } else {
            this.activity.showToast("暂无可移入的相册");
            this.activity.finish();
        }
    }
}
