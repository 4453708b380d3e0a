/*
 * Saves and restores MapActivity's startPositionSet flag in a Bundle under a key prefixed with
 * this class's name, so the one-time start camera move is not repeated after a restart.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

final class MapActivity$$Icicle {
  private MapActivity$$Icicle() { }

  private static final String BASE_KEY = "com.renvalio.app.ui.MapActivity$$Icicle.";

  public static void saveInstanceState(com.renvalio.app.ui.MapActivity target, Bundle state) {
    state.putBoolean(BASE_KEY + "mStartPositionSet", target.startPositionSet);
  }

  public static void restoreInstanceState(com.renvalio.app.ui.MapActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.startPositionSet = state.getBoolean(BASE_KEY + "mStartPositionSet");
  }
}
