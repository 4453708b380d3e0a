/*
 * Runs review requests through a Play ReviewManager and moves each call onto one of the given
 * coroutine contexts. Callers first get a ReviewInfo from requestReviewFlow, then pass it to
 * launchReviewFlow.
 */
package com.renvalio.orders.inappreview

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.utilities.result.Result
import kotlinx.coroutines.withContext

class GoogleInAppReviewManager(
    private val coroutineContexts: CoroutineContexts,
    private val reviewManager: ReviewManager,
    private val crashLogger: CrashLogger
) : InAppReviewManager {

    override suspend fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo) {
        withContext(coroutineContexts.ui) {
            // await turns a task failure into Result.Error instead of throwing, so failures land
            // in the branch below.
            val resultLaunchReview = reviewManager.launchReviewFlow(activity, reviewInfo).await()
            when (resultLaunchReview) {
                is Result.Error -> {
                    // The error is logged but not rethrown, so callers get the same return on
                    // failure and on success.
                    crashLogger.logHandledException(resultLaunchReview.value)
                    Logger.e("GoogleInAppReviewManager", resultLaunchReview.value)
                }
                is Result.Success -> Logger.d("GoogleInAppReviewManager", "Finished successfully")
            }
        }
    }

    override suspend fun requestReviewFlow(): Result<Throwable, ReviewInfo?> =
        withContext(coroutineContexts.io) {
            reviewManager.requestReviewFlow().await()
        }
}
