/*
 * Loads a restaurant's reviews page by page for the Android Paging library, calling the reviews
 * service synchronously. loadInitial fetches page 0 and loadAfter fetches later pages, each
 * posting Loading and then Success or Failed to networkState. On failure, a load stores a closure
 * that repeats it with the same params and callback, and retryFailedCall runs that closure once on
 * retryExecutor. Next-page keys are page indexes, and they stop when a page comes back shorter
 * than requested.
 */
package com.renvalio.reviews.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.renvalio.configuration.CountryCode
import com.renvalio.error.cause.Cause
import com.renvalio.logging.CrashLogger
import com.renvalio.reviews.error.ReviewsCause
import com.renvalio.reviews.network.api.ReviewsService
import com.renvalio.reviews.network.model.Review
import com.renvalio.reviews.network.model.ReviewsResponse
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.extensions.toLowerCaseString

import java.io.IOException
import java.util.concurrent.Executor

import retrofit2.Call

/**
 * One instance serves a single restaurant, and the factory builds a fresh one each time the paging
 * library asks for a source.
 */
class ReviewsDataSource(private val reviewsService : ReviewsService,
                        private val countryCode: CountryCode,
                        private val restaurantId: String,
                        private val retryExecutor: Executor,
                        private val connectivityChecker: ConnectivityChecker,
                        private val crashLogger: CrashLogger) : PageKeyedDataSource<Int, Review>() {

    /**
     * Holds the most recent failed load, replaced by each new failure and cleared when taken by
     * retryFailedCall.
     */
    private var retryCallback: (() -> Unit)? = null
    /**
     * Written with postValue because loads run off the main thread; if several values are posted
     * quickly, observers may see only the latest.
     */
    val networkState = MutableLiveData<PagingNetworkState>()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Review>) {
        networkState.postValue(Loading)
        // Without a network the request is skipped and the load is recorded as failed, so a retry
        // can repeat it later.
        if (!connectivityChecker.isConnectedToNetwork()) {
            onLoadInitialFailed(params, callback, ReviewsCause.NO_INTERNET)
            crashLogger.logHandledException(Exception("no internet connection trying to load reviews"))
            return
        }
        // The page number sent counts pages, not items: the first page is 0 and each next
        // key is the current page plus one.
        val call : Call<ReviewsResponse> = fetchReviews(0, params.requestedLoadSize)
        // execute blocks until the response arrives, so this must run on a background thread such
        // as the paging fetch executor or retryExecutor.
        try {
            val response = call.execute()
            // A non-success HTTP status counts as a failure; the callback is not called, so the
            // list waits for a retry.
            if (response.isSuccessful) {
                networkState.postValue(Success)
                // A missing body becomes an empty page, which also yields a null next key and ends
                // paging.
                val reviews = response.body()?.reviews ?: emptyList()
                // The previous key is null because nothing comes before page 0.
                callback.onResult(reviews, null, computeNextPageKey(reviews, 0, params.requestedLoadSize))
            } else {
                onLoadInitialFailed(params, callback, ReviewsCause.ERROR_LOADING_REVIEWS)
            }
        } catch (e: IOException) {
            //Call was cancelled or it failed to make a connection with the server
            onLoadInitialFailed(params, callback, ReviewsCause.ERROR_LOADING_REVIEWS)
            crashLogger.logHandledException(Exception("IOException trying to loadInitial Reviews. ${e.message}"))
        }
    }

    /**
     * Since loadInitial passes a null previous key, the paging library has no key to request
     * earlier pages with.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Review>) {
        // not needed since we always retrieve page 0
    }


    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Review>) {
        networkState.postValue(Loading)
        if (!connectivityChecker.isConnectedToNetwork()) {
            onLoadAfterFailed(params, callback, ReviewsCause.NO_INTERNET)
            crashLogger.logHandledException(Exception("no internet connection trying to load reviews"))
            return
        }
        // params.key is the page index returned by the previous load, for example 1 after the
        // first page.
        val call : Call<ReviewsResponse> = fetchReviews(params.key, params.requestedLoadSize)
        try {
            val response = call.execute()
            if (response.isSuccessful) {
                networkState.postValue(Success)
                val reviews = response.body()?.reviews ?: emptyList()
                // The returned key drives the next loadAfter, and null stops further appends.
                callback.onResult(reviews, computeNextPageKey(reviews, params.key, params.requestedLoadSize))
            } else {
                onLoadAfterFailed(params, callback, ReviewsCause.ERROR_LOADING_REVIEWS)
            }
        } catch (e: IOException) {
            //Call was cancelled or it failed to make a connection with the server
            onLoadAfterFailed(params, callback, ReviewsCause.ERROR_LOADING_REVIEWS)
            crashLogger.logHandledException(Exception("IOException trying to loadAfter Reviews. ${e.message}"))
        }
    }

    /**
     * Example with requestedLoadSize 30: page 0 returning 30 reviews gives key 1, while 12 reviews
     * or none gives null, which tells the paging library the end was reached.
     */
    private fun computeNextPageKey(reviews: List<Review>, currentPageNumber: Int, requestedLoadSize: Int): Int? {
        val newPageNumber = (currentPageNumber + 1)
        return if (reviews.isNotEmpty() && reviews.size >= requestedLoadSize) newPageNumber else null
    }

    /**
     * The country code is sent lowercased, and the page index and size pass through unchanged.
     */
    private fun fetchReviews(pageNumber: Int, numberOfItemsToLoad: Int) : Call<ReviewsResponse> {
        return reviewsService.getReviews(
                countryCode.toLowerCaseString(),
                restaurantId,
                pageNumber,
                numberOfItemsToLoad)
    }

    /**
     * Captures params and callback so a retry re-runs the same initial load and delivers results
     * to the original callback.
     */
    private fun onLoadInitialFailed(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Review>, cause: Cause){
        retryCallback = {
            loadInitial(params, callback)
        }
        networkState.postValue(Failed(cause))
    }

    /**
     * Same as the initial case, so a retry appends to the page that failed.
     */
    private fun onLoadAfterFailed(params: LoadParams<Int>, callback: LoadCallback<Int, Review>, cause: Cause){
        retryCallback = {
            loadAfter(params, callback)
        }
        networkState.postValue(Failed(cause))
    }

    /**
     * Does nothing if no load has failed since the last retry.
     */
    fun retryFailedCall() {
        val prevRetry = retryCallback
        // Cleared before running, so repeated calls do not launch the same load twice; a new
        // failure during the retry sets it again.
        retryCallback = null
        prevRetry?.let {
            // Runs on the executor because the retried load blocks on the network call.
            retryExecutor.execute {
                runRetry(it)
            }
        }
    }

    private fun runRetry(callback :() -> Unit) {
        callback()
    }

    companion object
}
