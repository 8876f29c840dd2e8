/*
 * Parses the incoming mode string into guideMode and sets the first guide page's image, text and
 * button label: modes 1 and 2 introduce gestures, and mode 3 shows the watch-face hint.
 */
package com.bridetia.picture.wear;

final class XuexcmssModeListener implements StringListener {
    private XuexcmssActivity activity;
    
    XuexcmssModeListener(XuexcmssActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onStringResult(String mode) {
        // 将模式值转换为整数
        int parsed;
        // A non-null string always takes this branch; Integer.parseInt throws
        // NumberFormatException for text that is not a whole number, such as "2.0".
        if (mode instanceof String) {
            parsed = Integer.parseInt(mode);
        } else if ((Object) mode instanceof Double) {
            parsed = (int) ((Double) (Object) mode).doubleValue();
        } else {
            if (!((Object) mode instanceof Float)) {
                throw new RuntimeException("到整数错误，无法将对应值转换为整数");
            }
            parsed = (int) ((Float) (Object) mode).floatValue();
        }
        activity.guideMode = parsed;
        
        // 介绍
        if (activity.guideMode == 1) {
            activity.guideImage.loadImage("file_image_box_512x512.png");
            activity.guideText.setText2("让我们熟悉一下查看本地或转存图片时的手势操作");
            activity.startButton.setText("开始");
        }
        // 介绍
        else if (activity.guideMode == 2) {
            activity.guideImage.loadImage("file_image_box_512x512.png");
            activity.guideText.setText2("让我们熟悉一下查看相册表盘时的手势操作");
            activity.startButton.setText("开始");
        }
        // 引导
        else if (activity.guideMode == 3) {
            activity.guideImage.loadImage("watch_512x512.png");
            activity.guideText.setText2("要设置表盘，请进入菜单（OPPO需要设置兼容性）");
            activity.startButton.setText("确定");
        }
    }
}
