package com.renvalio.app.ui;

import android.os.Bundle;

/**
* State injector class for RecentlyViewedRestaurantsFragment.
*/
final class RecentlyViewedRestaurantsFragment$$Icicle {

/**
 * Prefix for every saved key. Changing it or the field suffixes means existing bundles no longer
 * restore these fields.
 */
private static final String BASE_KEY = "com.renvalio.app.ui.RecentlyViewedRestaurantsFragment$$Icicle.";

private RecentlyViewedRestaurantsFragment$$Icicle() {
}

/**
* Store instance fields from the target object into the bundle
* @param target the fragment whose state is saved
* @param bundle the bundle holding the state for the target fragment
*/
public static void saveInstanceState(RecentlyViewedRestaurantsFragment target, Bundle bundle) {
    bundle.putBoolean(BASE_KEY + "mActionModeActive", target.actionModeActive);
    bundle.putBoolean(BASE_KEY + "mRestaurantsStillToRefresh", target.restaurantsStillToRefresh);
}

/**
* Restore instance fields from the bundle into the target object
* @param target the fragment whose state is restored
* @param bundle the bundle holding the state for the target fragment
*/
public static void restoreInstanceState(RecentlyViewedRestaurantsFragment target, Bundle bundle) {
  // Without a bundle the fields keep their initial values: mode off and restaurantsStillToRefresh
  // true.
  if (bundle == null) {
    return;
  }
  // A missing key reads back as false.
  target.actionModeActive = bundle.getBoolean(BASE_KEY + "mActionModeActive");
  target.restaurantsStillToRefresh = bundle.getBoolean(BASE_KEY + "mRestaurantsStillToRefresh");
}
}
