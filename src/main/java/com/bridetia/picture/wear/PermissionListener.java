/*
 * MainActivity sets a MainPermissionCallback as its permissionListener before asking for storage
 * access.
 */
package com.bridetia.picture.wear;

/**
 * Receives the grant results of a permission request.
 */
public interface PermissionListener {
	void onPermissionResult(int[] results);
}
