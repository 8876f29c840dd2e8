/*
 * Records the received path as albumPath and fills the name input with its last path element.
 */
package com.bridetia.picture.wear;

import java.io.File;

final class XiangczmmPathListener implements StringListener {
    private XiangczmmActivity activity;
    
    XiangczmmPathListener(XiangczmmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onStringResult(String name) {
        activity.albumPath = name;
        // java.io.File drops a trailing slash, so "/sdcard/ExampleDev/gallery/trip/" puts "trip"
        // in the input.
        activity.nameInput.setText2(new File(name).getName());
    }
}
