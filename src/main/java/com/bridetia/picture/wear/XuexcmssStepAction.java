/*
 * Moves the gesture guide one page per click, using the activity's pageIndex together with the
 * guideMode set by the mode listener. Mode 3 closes on the first click. Modes 1 and 2 share pages
 * 0 to 3; mode 2 finishes from page 4, while mode 1 shows one more watch-face page and finishes
 * from page 5. Finishing after the last page stores true under a fixed tip key.
 */
package com.bridetia.picture.wear;

final class XuexcmssStepAction implements OnClickCallback {
    private XuexcmssActivity activity;
    
    XuexcmssStepAction(XuexcmssActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick() {
        // 引导
        if (activity.guideMode == 3) {
            // Mode 3 closes without writing the tip flag.
            activity.finish();
        }
        // 介绍
        else if (activity.pageIndex == 0) {
            // Each branch increments pageIndex before loading its page, so after a click the value
            // counts the pages already advanced.
            activity.pageIndex++;
            activity.guideImage.loadImage("menu_512x512.png");
            activity.guideText.setText2("要进入图片菜单，请长按或左滑图片");
            activity.startButton.setText("下一步");
        }
        else if (activity.pageIndex == 1) {
            activity.pageIndex++;
            activity.guideImage.loadImage("magnify_plus_512x512.png");
            activity.guideText.setText2("双击或使用手势即可将图片放大");
        }
        else if (activity.pageIndex == 2) {
            activity.pageIndex++;
            activity.guideImage.loadImage("magnify_minus_512x512.png");
            activity.guideText.setText2("使用手势捏合或双击可将图片缩小");
        }
        else if (activity.pageIndex == 3) {
            // From here the label depends on the mode: mode 1 still has a page to show and mode 2
            // does not; for any other mode the label is left as it was.
            activity.pageIndex++;
            activity.guideImage.loadImage("arrow_left_bold_circle_512x512.png");
            activity.guideText.setText2("要退出图片浏览，请在图片未放大时向右滑动");
            // 图片浏览
            if (activity.guideMode == 1) {
                activity.startButton.setText("下一步");
            }
            // 相册
            else if (activity.guideMode == 2) {
                activity.startButton.setText("完成");
            }
        }
        else if (activity.pageIndex == 4) {
            // 图片浏览
            if (activity.guideMode == 1) {
                // Starting from 0, mode 1 moves pageIndex 0, 1, 2, 3, 4, 5 and the sixth click
                // finishes; mode 2 finishes on the fifth click.
                activity.pageIndex++;
                activity.guideImage.loadImage("watch_512x512.png");
                activity.guideText.setText2("要设置表盘，请进入菜单（OPPO需要设置兼容性）");
                activity.startButton.setText("完成");
            }
            // 相册
            else if (activity.guideMode == 2) {
                // finish only schedules the close, so the flag write after it still runs.
                activity.finish();
                AppHelper.putBoolean("提示信息21.8.3", true);
            }
        }
        else if (activity.pageIndex == 5) {
            activity.finish();
            AppHelper.putBoolean("提示信息21.8.3", true);
        }
    }
}
