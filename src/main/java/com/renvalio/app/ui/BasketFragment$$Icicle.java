/*
 * Saves and restores BasketFragment's editMode flag in a Bundle, under a key prefixed with this
 * class's name; restore does nothing when the Bundle is null, and a missing key reads as false.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

final class BasketFragment$$Icicle {
    private static final String BASE_KEY = "com.renvalio.app.ui.BasketFragment$$Icicle.";
    
    private BasketFragment$$Icicle() {
    }

    public static void saveInstanceState(BasketFragment target, Bundle state) {
        state.putBoolean(BASE_KEY + "mEdit", target.editMode);
    }

    public static void restoreInstanceState(BasketFragment target, Bundle state) {
        if (state == null) {
            return;
        }

        target.editMode = state.getBoolean(BASE_KEY + "mEdit");
    }
}
