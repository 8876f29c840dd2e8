/*
 * Holds the integer resource id of the app's icon drawable.
 */
package com.bridetia.picture.wear;

public final class R$drawable {

    public static final int icon = 2130771968;
}
