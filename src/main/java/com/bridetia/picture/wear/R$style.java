/*
 * Holds integer resource ids for the three styles named below.
 */
package com.bridetia.picture.wear;

public final class R$style {

    public static final int AppTheme = 2130903040;

    public static final int HoloToZoo = 2130903041;

    public static final int WatchSwipe = 2130903042;
}
