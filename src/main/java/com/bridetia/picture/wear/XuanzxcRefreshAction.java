/*
 * When loading completes, shows the folder list, hides the loading text, fills selectedPaths with
 * each path's last segment if the list has no rows, then refreshes the adapter and list.
 */
package com.bridetia.picture.wear;

final class XuanzxcRefreshAction implements OnCompleteCallback {
    private XuanzxcActivity activity;
    
    XuanzxcRefreshAction(XuanzxcActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onComplete() {
        // 显示列表并隐藏加载文本
        activity.folderList.setVisible(true);
        activity.loadingText.setVisible(false);
        
        // 列表为空时填入相册名称
        if (activity.folderList.getCount() == 0) {
            for (int i = 0; i < activity.pathList.size(); i++) {
                // The count is length minus the last "/" index minus one; with a lastIndexOf-style
                // result, "/sdcard/a/bc" (length 12, slash at 9) gives 2, the trailing "bc".
                activity.selectedPaths.add(AppHelper.lastChars(
                    activity.pathList.get(i),
                    activity.pathList.get(i).length() - 
                    AppHelper.lastIndexOfSafe(activity.pathList.get(i), "/", activity.pathList.get(i).length()) - 1
                ));
            }
        }
        
        // 刷新适配器
        activity.imageAdapter.notifyDataSetChanged();
        activity.folderList.refreshView();
    }
}
