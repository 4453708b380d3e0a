/*
 * Saves and restores the fragment's geolookupState (0, 1 or 2) in a Bundle under a class-prefixed
 * key. Restoring does nothing when the Bundle is null, and a Bundle without the key reads back as
 * 0.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

final class FindRestaurantFragment$$Icicle {
    private static final String BASE_KEY = "com.renvalio.app.ui.FindRestaurantFragment$$Icicle.";

    private FindRestaurantFragment$$Icicle() { }

    public static void saveInstanceState(FindRestaurantFragment target, Bundle state) {
        state.putInt(BASE_KEY + "mGeolookupUiState", target.geolookupState);
    }

    public static void restoreInstanceState(FindRestaurantFragment target, Bundle state) {
        if (state == null) {
            return;
        }
        target.geolookupState = state.getInt(BASE_KEY + "mGeolookupUiState");
    }
}
