/*
 * Implements InAppReviewManager with no effect. Launching does nothing, and requesting always
 * fails with an IllegalStateException, so callers never get a ReviewInfo.
 */
package com.renvalio.orders.inappreview

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.renvalio.utilities.result.Result

class FakeInAppReviewManager : InAppReviewManager {

    override suspend fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo) {
        // No Op
    }

    override suspend fun requestReviewFlow(): Result<Throwable, ReviewInfo?> =
        Result.Error(IllegalStateException("NOOP"))
}
