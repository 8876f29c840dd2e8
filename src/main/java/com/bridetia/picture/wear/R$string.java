/*
 * Holds the integer resource id of the app_name string.
 */
package com.bridetia.picture.wear;

public final class R$string {

    public static final int app_name = 2130837504;
}
