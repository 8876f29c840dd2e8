/*
 * Click callback for MainActivity's 设置 row; it reads shezxPage from the activity at click time and
 * passes it to startActivityOf.
 */
package com.bridetia.picture.wear;

/** 点击回调：打开设置页 */
final class MainOpenShezxAction implements OnClickCallback {
    private MainActivity activity;

    MainOpenShezxAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens the settings page without finishing this page.
        this.activity.startActivityOf(this.activity.shezxPage);
    }
}
