/*
 * Gives the paging library a new ReviewsDataSource whenever it asks, each built from the same
 * service, restaurant and helpers. Each new source is also published through sourceLiveData, so
 * the repository can follow the current source's network state and send retries to it.
 */
package com.renvalio.reviews.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.renvalio.configuration.CountryCode
import com.renvalio.logging.CrashLogger
import com.renvalio.reviews.network.api.ReviewsService
import com.renvalio.reviews.network.model.Review
import com.renvalio.utilities.ConnectivityChecker

import java.util.concurrent.Executor

class ReviewsDataSourceFactory(private val reviewsService : ReviewsService,
                               private val countryCode: CountryCode,
                               private val restaurantId: String,
                               private val retryExecutor: Executor, // for running the retry after failure
                               private val connectivityChecker: ConnectivityChecker,
                               private val crashLogger: CrashLogger) : DataSource.Factory<Int, Review>() {

    /**
     * postValue updates this later on the main thread, so value may still hold the previous source
     * right after create returns.
     */
    val sourceLiveData = MutableLiveData<ReviewsDataSource>()

    override fun create(): DataSource<Int, Review> {
        val source = ReviewsDataSource(reviewsService, countryCode, restaurantId, retryExecutor, connectivityChecker, crashLogger)
        sourceLiveData.postValue(source)
        return source
    }


}
