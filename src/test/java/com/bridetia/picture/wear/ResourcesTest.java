/*
 * Checks under Robolectric that the app's resources resolve each R$ constant to the expected
 * string value or fully qualified resource name, so a mismatch between the R$ classes and the
 * built resource table fails here.
 */
package com.bridetia.picture.wear;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The apk that aapt and build/shift_type_ids.py make holds the ids of the project's R classes. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	@Test
	public void resourcesHaveTheIdsOfTheRClasses() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		assertEquals("Lumora", res.getString(R$string.app_name));
		// getResourceName returns package:type/entry, so each assert checks that the id points at
		// that exact entry and not merely at some resource.
		assertEquals("com.bridetia.picture.wear:drawable/icon", res.getResourceName(R$drawable.icon));
		assertEquals("com.bridetia.picture.wear:style/AppTheme", res.getResourceName(R$style.AppTheme));
		assertEquals("com.bridetia.picture.wear:style/HoloToZoo", res.getResourceName(R$style.HoloToZoo));
		assertEquals("com.bridetia.picture.wear:style/WatchSwipe", res.getResourceName(R$style.WatchSwipe));
	}
}
