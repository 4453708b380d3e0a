/*
 * Copies MenuFragment's menuId and forDelivery fields into a Bundle and back, each under a key
 * prefixed with this class's qualified name. Restoring does nothing for a null bundle, and a
 * missing key reads back as 0 or false.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

final class MenuFragment$$Icicle {
    private MenuFragment$$Icicle() {
    }

    private static final String BASE_KEY = "com.renvalio.app.ui.MenuFragment$$Icicle.";

    public static void saveInstanceState(MenuFragment target, Bundle outState) {
        outState.putLong(BASE_KEY + "mMenuId", target.menuId);
        outState.putBoolean(BASE_KEY + "mForDelivery", target.forDelivery);
    }

    public static void restoreInstanceState(MenuFragment target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.menuId = savedInstanceState.getLong(BASE_KEY + "mMenuId");
        target.forDelivery = savedInstanceState.getBoolean(BASE_KEY + "mForDelivery");
    }
}
