/*
 * Wires the in-app review manager. A ReviewManager created from the Application feeds a
 * GoogleInAppReviewManager, together with the injected coroutine contexts and crash logger.
 */
package com.renvalio.orders.di

import android.app.Application
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.orders.inappreview.GoogleInAppReviewManager
import com.renvalio.orders.inappreview.InAppReviewManager
import dagger.Module
import dagger.Provides

/**
 * The store's in-app review (Play Core's review API) behind the app's InAppReviewManager.
 */
@Module
object InAppReviewsModule {

    /**
     * Unscoped, so each injection point gets its own GoogleInAppReviewManager.
     */
    @Provides
    fun providesInAppReviewManager(
        coroutineContexts: CoroutineContexts,
        reviewManager: ReviewManager,
        crashLogger: CrashLogger
    ): InAppReviewManager = GoogleInAppReviewManager(coroutineContexts, reviewManager, crashLogger)

    /**
     * Built from the Application context, so the manager is not tied to any one activity.
     */
    @Provides
    fun providesReviewManager(application: Application): ReviewManager = ReviewManagerFactory.create(application)
}
