/*
 * Click callback for MainActivity's 更多位置 row; it reads gengdwzPage from the activity at click time
 * and passes it to startActivityOf.
 */
package com.bridetia.picture.wear;

/** 点击回调：打开 gengdwzPage 页面 */
final class MainOpenGengdwzAction implements OnClickCallback {
    private MainActivity activity;

    MainOpenGengdwzAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens gengdwzPage without finishing this page.
        this.activity.startActivityOf(this.activity.gengdwzPage);
    }
}
