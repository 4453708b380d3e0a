/*
 * Builds the paged review stream for one restaurant and wraps it with its load state and a retry
 * hook. getReviews creates a data source factory and configures pages of 30 without placeholders.
 * It then builds a LiveData of paged lists whose loads run on networkExecutor, the same executor
 * the data sources use for retries.
 */
package com.renvalio.reviews.repository

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.renvalio.configuration.CountryCode
import com.renvalio.logging.CrashLogger
import com.renvalio.reviews.network.api.ReviewsService
import com.renvalio.utilities.ConnectivityChecker

import java.util.concurrent.Executor

import javax.inject.Inject

class ReviewsRepository @Inject constructor(private val reviewsService : ReviewsService,
                                            private val countryCode: CountryCode,
                                            private val networkExecutor: Executor,
                                            private val connectivityChecker: ConnectivityChecker,
                                            private val crashLogger: CrashLogger) {

    fun getReviews(restaurantId : String): Reviews {
        val factory = ReviewsDataSourceFactory(reviewsService, countryCode, restaurantId, networkExecutor, connectivityChecker, crashLogger)
        // The initial hint equals the page size, so loadInitial and loadAfter both request 30
        // items and page indexes line up with whole pages.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setPrefetchDistance(PREFETCH_DISTANCE)
                .build()
        val pagedList = LivePagedListBuilder(factory, config)
                .setFetchExecutor(networkExecutor)
                .build()
        // switchMap follows whichever source the factory published last, so the state comes from
        // the most recently created source.
        val networkState = Transformations.switchMap(factory.sourceLiveData,
                ReviewsDataSource::networkState)

        // The retry reads the current source when called, and before any source is published it
        // does nothing.
        return Reviews(pagedList, networkState) { factory.sourceLiveData.value?.retryFailedCall() }
    }

    companion object {
        private const val PAGE_SIZE = 30
        /**
         * The next page is requested once the user comes within 30 items of the end of the loaded
         * data.
         */
        private const val PREFETCH_DISTANCE = 30
    }
}
