/*
 * Lowers the saved filter size by 10 KB per click and shows the stored value with a KB suffix.
 */
package com.bridetia.picture.wear;

final class YinpglDecreaseAction implements OnClickCallback {
    private YinpglActivity activity;
    
    YinpglDecreaseAction(YinpglActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        // 不大于0时保持当前值
        if (AppHelper.getIntWithDefault("过滤大小", 50) > 0) {
            AppHelper.putInt("过滤大小", AppHelper.getIntWithDefault("过滤大小", 50) - 10);
        }
        
        // 更新显示
        activity.sizeLabel.setText2(AppHelper.toDisplayString(AppHelper.getIntWithDefault("过滤大小", 50)) + "KB");
    }
}
