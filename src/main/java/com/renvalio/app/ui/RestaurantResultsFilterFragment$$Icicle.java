/*
 * Copies the filter fragment's sort order, cuisine and search text into a Bundle under keys
 * prefixed with this class's name, and reads them back into the fragment; postcode is not among
 * them.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

/**
 * Helper to save and restore simple state into and out of {@link android.os.Bundle Bundle}
 * objects.
 */
final class RestaurantResultsFilterFragment$$Icicle {
  private static final String BASE_KEY = "com.renvalio.app.ui.RestaurantResultsFilterFragment$$Icicle.";

  private RestaurantResultsFilterFragment$$Icicle() {
  }

  public static void saveInstanceState(final RestaurantResultsFilterFragment target,
      final Bundle state) {
    state.putInt(BASE_KEY + "mSortOrder", target.sortOrder);
    state.putString(BASE_KEY + "mCuisine", target.cuisine);
    state.putString(BASE_KEY + "mSearchText", target.searchText);
  }

  public static void restoreInstanceState(final RestaurantResultsFilterFragment target,
      final Bundle state) {
    // A null bundle leaves the fields untouched. A missing key reads back as 0 for the sort order
    // and as null for either string.
    if(state == null) {
      return;
    }
    target.sortOrder = state.getInt(BASE_KEY + "mSortOrder");
    target.cuisine = state.getString(BASE_KEY + "mCuisine");
    target.searchText = state.getString(BASE_KEY + "mSearchText");
  }
}
