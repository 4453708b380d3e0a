/*
 * Copies the fragment's paging state, meaning the loaded-review count and its two loading flags,
 * into a Bundle under class-prefixed keys and reads it back; restore does nothing for a null
 * bundle.
 */
package com.renvalio.app.ui;

import android.os.Bundle;

final class ReviewListFragment$$Icicle {
  private ReviewListFragment$$Icicle() { }

  private static final String BASE_KEY = "com.renvalio.app.ui.ReviewListFragment$$Icicle.";

  public static void saveInstanceState(ReviewListFragment target, Bundle bundle) {
    bundle.putInt(BASE_KEY + "mNumReviewsLoaded", target.numReviewsLoaded);
    bundle.putBoolean(BASE_KEY + "mLoadMore", target.loadMore);
    bundle.putBoolean(BASE_KEY + "mLoadingDone", target.loadingDone);
  }

  public static void restoreInstanceState(ReviewListFragment target, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    // Keys that are missing read back as 0 or false, so loadMore would come back false rather than
    // its initial true.
    target.numReviewsLoaded = bundle.getInt(BASE_KEY + "mNumReviewsLoaded");
    target.loadMore = bundle.getBoolean(BASE_KEY + "mLoadMore");
    target.loadingDone = bundle.getBoolean(BASE_KEY + "mLoadingDone");
  }
}
