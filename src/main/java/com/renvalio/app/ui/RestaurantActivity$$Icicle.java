package com.renvalio.app.ui;

import android.os.Bundle;

/**
* State injector class for RestaurantActivity.
*/
final class RestaurantActivity$$Icicle {

/**
 * Prefix for every saved key. Renaming it or the suffixes loses the saved results.
 */
private static final String BASE_KEY = "com.renvalio.app.ui.RestaurantActivity$$Icicle.";

private RestaurantActivity$$Icicle() {
}

/**
* Store instance fields from the target object into the bundle
* @param target the activity whose state is saved
* @param bundle the bundle holding the state for the target activity
*/
public static void saveInstanceState(RestaurantActivity target, Bundle bundle) {
    // The enum results go in as Serializable, so the tablet view state survives recreation.
    bundle.putSerializable(BASE_KEY + "mReviewsResult", target.reviewsResult);
    bundle.putSerializable(BASE_KEY + "mInfoResult", target.infoResult);
    bundle.putSerializable(BASE_KEY + "mMenuResult", target.menuResult);
}

/**
* Restore instance fields from the bundle into the target object
* @param target the activity whose state is restored
* @param bundle the bundle holding the state for the target activity
*/
public static void restoreInstanceState(RestaurantActivity target, Bundle bundle) {
  // Without a bundle all three results stay NONE.
  if (bundle == null) {
    return;
  }
  // An absent key reads back as null, which equals no constant checked in updateContentView.
  target.reviewsResult = (RestaurantDataResult) bundle.getSerializable(BASE_KEY + "mReviewsResult");
  target.infoResult = (RestaurantDataResult) bundle.getSerializable(BASE_KEY + "mInfoResult");
  target.menuResult = (RestaurantDataResult) bundle.getSerializable(BASE_KEY + "mMenuResult");
}
}
