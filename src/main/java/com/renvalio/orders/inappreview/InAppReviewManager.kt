/*
 * Lets the Play-backed and no-op review prompts be swapped. A ReviewInfo must be requested before
 * a launch.
 */
package com.renvalio.orders.inappreview

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.renvalio.utilities.result.Result

interface InAppReviewManager {
    suspend fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo)
    suspend fun requestReviewFlow(): Result<Throwable, ReviewInfo?>
}
