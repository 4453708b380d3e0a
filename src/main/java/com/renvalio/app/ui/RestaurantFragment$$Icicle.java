/*
 * Stores RestaurantFragment's previousLayoutWasWideScreen flag in a Bundle and reads it back, so
 * updateLayoutState can compare the current width class with the earlier one.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

final class RestaurantFragment$$Icicle {

    private static final String BASE_KEY = "com.renvalio.app.ui.RestaurantFragment$$Icicle.";

    private RestaurantFragment$$Icicle() { }

    public static void saveInstanceState(RestaurantFragment target, Bundle icicle) {
        icicle.putBoolean(BASE_KEY + "mPreviousLayoutWasWideScreen", target.previousLayoutWasWideScreen);
    }

    public static void restoreInstanceState(RestaurantFragment target, Bundle icicle) {
        // A null Bundle leaves the field unchanged, and a missing key reads as false.
        if(icicle == null) {
            return;
        }

        target.previousLayoutWasWideScreen = icicle.getBoolean(BASE_KEY + "mPreviousLayoutWasWideScreen");
    }

}
