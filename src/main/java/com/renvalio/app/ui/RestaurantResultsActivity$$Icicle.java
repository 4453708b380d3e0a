/*
 * Copies seven search and display fields of RestaurantResultsActivity into a Bundle and back, each
 * stored under BASE_KEY plus its own suffix, so a save and a later restore must use exactly the
 * same keys. A null bundle leaves the activity's fields untouched.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

final class RestaurantResultsActivity$$Icicle {
  private static final String BASE_KEY = "com.renvalio.app.ui.RestaurantResultsActivity$$Icicle.";

  public static void saveInstanceState(RestaurantResultsActivity target, Bundle state) {
    state.putString(BASE_KEY + "mPostCode", target.postCode);
    state.putInt(BASE_KEY + "mSortOrder", target.sortOrder);
    state.putString(BASE_KEY + "mCuisine", target.cuisine);
    state.putString(BASE_KEY + "mShortResultText", target.shortResultText);
    state.putInt(BASE_KEY + "mNumRestaurants", target.numRestaurants);
    state.putBoolean(BASE_KEY + "mShowingMap", target.showingMap);
    state.putBoolean(BASE_KEY + "mPlayServicesAvailable", target.playServicesAvailable);
  }

  public static void restoreInstanceState(RestaurantResultsActivity target, Bundle state) {
    // No saved state, for example on a fresh launch, so the values already set in the activity are
    // kept.
    if (state == null) {
      return;
    }
    target.postCode = state.getString(BASE_KEY + "mPostCode");
    // A key missing from a non-null bundle yields 0, false or null here, the standard Bundle
    // defaults.
    target.sortOrder = state.getInt(BASE_KEY + "mSortOrder");
    target.cuisine = state.getString(BASE_KEY + "mCuisine");
    target.shortResultText = state.getString(BASE_KEY + "mShortResultText");
    target.numRestaurants = state.getInt(BASE_KEY + "mNumRestaurants");
    target.showingMap = state.getBoolean(BASE_KEY + "mShowingMap");
    target.playServicesAvailable = state.getBoolean(BASE_KEY + "mPlayServicesAvailable");
  }

  private RestaurantResultsActivity$$Icicle() {
  }
}
