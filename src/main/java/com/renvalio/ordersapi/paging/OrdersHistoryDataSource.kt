/*
 * Loads a user's order history page by page for the paging library, fetching each page with a
 * blocking service call. Each page's pagination token becomes the key for the next page. Every
 * load first posts a loading state to a shared network-state LiveData. It then either hands the
 * orders to the paging callback and posts success, or posts an error with a cause. On error it
 * stores a closure that repeats the same load, so a later retryFailedCall can resume the page that
 * failed.
 */
package com.renvalio.ordersapi.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.error.cause.Cause
import com.renvalio.logging.CrashLogger
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.service.OrderOrchestratorKongService
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.extensions.toLowerCaseString
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.Executor

@Suppress("ForbiddenComment")
internal class OrdersHistoryDataSource(
    private val orderOrchestratorKongService: OrderOrchestratorKongService,
    private val connectivityChecker: ConnectivityChecker,
    private val networkExecutor: Executor,
    private val crashLogger: CrashLogger,
    private val authStateProvider: AuthStateProvider,
    private val countryCode: CountryCode
) : PageKeyedDataSource<String, Order>() {

    /**
     * Holds the load that failed most recently, with its original params and callback. Because no
     * result is sent to that callback on failure, rerunning this closure is how the page finally
     * gets delivered. It is replaced on each error and cleared on success or when taken by
     * retryFailedCall.
     */
    private var pendingRetry: (() -> Any?)? = null

    /**
     * Turns a missing or empty token into an empty string, so callers only test isEmpty. For
     * example, a null body, null pagination or token "" all give "", while token "abc" is returned
     * as is.
     */
    private fun extractPaginationToken(response: Response<OrderHistoryResponse>): String {
        val paginationToken = response.body()?.pagination?.paginationToken

        return if (paginationToken.isNullOrEmpty()) {
            // A missing or empty token means there is no next page.
            ""
        } else {
            response.body()?.pagination?.paginationToken!!
        }
    }

    /**
     * Written with postValue throughout, so states can be set from whichever thread runs the load;
     * observers see the latest posted state.
     */
    private val networkStateLiveData = MutableLiveData<PagingNetworkState>()

    val pagingNetworkState: LiveData<PagingNetworkState>
        get() = networkStateLiveData


    private fun lowerCaseCountryCode() = countryCode.toLowerCaseString()

    /**
     * Stores a closure that reruns loadAfter with the same key and callback, then publishes
     * ERROR_AFTER with the cause. The callback is not called.
     */
    private fun handleLoadAfterError(params: LoadParams<String>, callback: LoadCallback<String, Order>, errorCause: Cause) {
        pendingRetry = { loadAfter(params, callback) }
        networkStateLiveData.postValue(
            PagingNetworkState.errorAfter(errorCause)
        )
    }

    private fun handleLoadInitialError(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Order>, errorCause: Cause) {
        pendingRetry = { loadInitial(params, callback) }
        networkStateLiveData.postValue(
            PagingNetworkState.errorInitial(errorCause)
        )
    }

    private fun invokeRetry(action: () -> Any?) = action.invoke()

    /**
     * Runs the connectivity check, then the login check, then the request, and each failure stops
     * before the network call. Because the retry closure reruns the whole method, a retry goes
     * through these checks again.
     */
    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Order>) {
        networkStateLiveData.postValue(PagingNetworkState.loadingAfter())
        if (!connectivityChecker.isConnectedToNetwork()) {
            handleLoadAfterError(params, callback, OrderCause.NO_INTERNET)
            return
        } else if (!authStateProvider.isUserLoggedIn) {
            handleLoadAfterError(params, callback, OrderCause.NOT_LOGGED_IN_ORDER_HISTORY_PAGE)
            return
        }
        // The key is the token returned with the previous page, so pages are requested in the
        // order the server chained them.
        val request = orderOrchestratorKongService.getOrdersHistory(lowerCaseCountryCode(), params.key)
        try {
            // execute() blocks the calling thread until the response arrives or an IOException is
            // thrown.
            val response = request.execute()
            if (response.isSuccessful) {
                val orders = response.body()?.orders

                orders?.let {
                    // An order with a null currentDueDate in its status data is handled as a backend error
                    val containsNullCurrentDueDates = it.any { order -> order.statusInfo.currentDueDate == null }

                    // A single order without a due date rejects the whole page: none of its orders
                    // reach the callback, and the failure is retried as a unit.
                    if (containsNullCurrentDueDates) {
                        handleLoadAfterError(params, callback, OrderCause.BACKEND_ERROR)

                        crashLogger.logHandledException(Exception("Orders history: currentDueDate is coming null from backend"))
                    } else {
                        networkStateLiveData.postValue(PagingNetworkState.success())
                        pendingRetry = null

                        // An empty token maps to a null next key, which tells the paging library
                        // there is no page after this one.
                        if (extractPaginationToken(response).isEmpty()) {
                            callback.onResult(it, null)
                        } else {
                            callback.onResult(it, extractPaginationToken(response))
                        }
                    }
                } ?: run {
                    // Reached when the response is successful but the body or its orders list is
                    // null.
                    handleLoadAfterError(params, callback, OrderCause.SERVER_ERROR_LOADING_ORDER_HISTORY)
                    crashLogger.logHandledException(Exception("Response was successful but body response was unexpected when trying to loadAfter OrderHistory"))
                }

            } else {
                handleLoadAfterError(params, callback, OrderCause.ERROR_LOADING_ORDER_HISTORY_PAGE)
                crashLogger.logHandledException(Exception("Response was unsuccessful when trying to loadAfter OrderHistory"))
            }
        } catch (e: IOException) {
            handleLoadAfterError(params, callback, OrderCause.ERROR_LOADING_ORDER_HISTORY_PAGE)
            crashLogger.logHandledException(Exception("IOException trying to loadAfter OrderHistory"))
        }
    }

    /**
     * Mirrors loadAfter, but it always sends an empty token to fetch the first page and reports
     * initial-load states instead of after-load states.
     */
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Order>) {
        networkStateLiveData.postValue(PagingNetworkState.loadingInitial())
        if (!connectivityChecker.isConnectedToNetwork()) {
            handleLoadInitialError(params, callback, OrderCause.NO_INTERNET)
            return
        } else if (!authStateProvider.isUserLoggedIn) {
            handleLoadInitialError(params, callback, OrderCause.NOT_LOGGED_IN_ORDER_HISTORY_PAGE)
            return
        }
        val request = orderOrchestratorKongService.getOrdersHistory(lowerCaseCountryCode(), "")
        try {
            val response = request.execute()
            if (response.isSuccessful) {
                val orders = response.body()?.orders

                orders?.let {
                    // An order with a null currentDueDate in its status data is handled as a backend error
                    val containsNullCurrentDueDates = it.any { order -> order.statusInfo.currentDueDate == null }

                    if (containsNullCurrentDueDates) {
                        handleLoadInitialError(params, callback, OrderCause.BACKEND_ERROR)

                        crashLogger.logHandledException(Exception("Orders history: currentDueDate is coming null from backend"))
                    } else {
                        networkStateLiveData.postValue(PagingNetworkState.success())
                        pendingRetry = null

                        if (extractPaginationToken(response).isEmpty()) {
                            // Passes "" as the previous-page key and the extracted token, or null
                            // when there is none, as the next key.
                            callback.onResult(it, "", null)
                        } else {
                            callback.onResult(it, "", extractPaginationToken(response))
                        }
                    }
                } ?: run {
                    handleLoadInitialError(params, callback, OrderCause.SERVER_ERROR_LOADING_ORDER_HISTORY)
                    crashLogger.logHandledException(Exception("Response was successful but body response was unexpected when trying to loadInitial OrderHistory"))
                }

            } else {
                handleLoadInitialError(params, callback, OrderCause.ERROR_LOADING_ORDER_HISTORY_PAGE)
                crashLogger.logHandledException(Exception("Response was unsuccessful when trying to loadInitial OrderHistory"))
            }
        } catch (e: IOException) {
            handleLoadInitialError(params, callback, OrderCause.ERROR_LOADING_ORDER_HISTORY_PAGE)
            crashLogger.logHandledException(Exception("IOException trying to loadInitial OrderHistory"))
        }
    }

    /**
     * Takes the pending retry and clears it before scheduling, so repeated calls run a failed load
     * at most once. If nothing has failed since the last success, nothing is scheduled. The retry
     * runs on networkExecutor because the load blocks on the network.
     */
    fun retryFailedCall() {
        val prevRetry = pendingRetry
        pendingRetry = null
        prevRetry?.let { retryAction ->
            networkExecutor.execute {
                invokeRetry(retryAction)
            }
        }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Order>) {
    }

}
