/*
 * Opens MainActivity's chakbpdtPage on click, reading the target field at click time and changing
 * no stored setting.
 */
package com.bridetia.picture.wear;

/** 点击回调：打开 chakbpdtPage 页面 */
final class MainOpenChakbpdtAction implements OnClickCallback {
    private MainActivity activity;

    MainOpenChakbpdtAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.startActivityOf(this.activity.chakbpdtPage);
    }
}
