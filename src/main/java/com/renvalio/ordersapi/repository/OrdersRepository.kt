/*
 * Fetches order details, order history, order status and consumer reviews through
 * OrderOrchestratorKongService, and reports each outcome as a BoomResult, mostly inside LiveData.
 * The non-paged calls first check network connectivity and then login state, and give a
 * cause-specific OrderCause error without calling the service when either check fails. Otherwise
 * they emit loading and then the service result, with failures mapped to a cause for that call.
 * Order details run as a coroutine: the Retrofit call is bridged into a suspend function on the io
 * context, and the result is delivered on the ui context. Order history paging is built from a
 * data source factory with pages of PAGE_SIZE.
 */
package com.renvalio.ordersapi.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.ResponseWithHeaders
import com.renvalio.error.model.getBoomResultAsLiveData
import com.renvalio.error.model.getBoomResultAsLiveDataWithHeaders
import com.renvalio.error.model.toError
import com.renvalio.error.model.toSuccess
import com.renvalio.logging.CrashLogger
import com.renvalio.ordersapi.model.ConsumerReview
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.model.StatusResponse
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.paging.OrderHistoryResult
import com.renvalio.ordersapi.paging.OrdersHistoryDataSourceFactory
import com.renvalio.ordersapi.paging.PagingLiveData
import com.renvalio.ordersapi.service.OrderOrchestratorKongService
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.extensions.toLowerCaseString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Coroutines launched here use GlobalScope's context through coroutineContext below, so they are
 * not bound to any lifecycle.
 */
class OrdersRepository(
    private val orchestratorService: OrderOrchestratorKongService,
    private val networkExecutor: Executor,
    private val connectivityChecker: ConnectivityChecker,
    private val authStateProvider: AuthStateProvider,
    private val crashLogger: CrashLogger,
    private val coroutineContexts: CoroutineContexts,
    private val countryCode: CountryCode
) : CoroutineScope {
    private val globalScope = GlobalScope

    /**
     * Formats the country code with toLowerCaseString for the direct service calls; the paging
     * factory receives the raw CountryCode instead.
     */
    private fun CountryCode.countryCodeString() = this.toLowerCaseString()

    /**
     * The returned LiveData already holds Loading before the block starts. The value setter runs
     * synchronously, so this must be called on the main thread. The block's result replaces
     * Loading once the coroutine on the ui context completes.
     */
    private fun <T, R> launchAsLiveData(block: suspend () -> BoomResult<T, R>): MutableLiveData<BoomResult<T, R>> {
        val data = MutableLiveData<BoomResult<T, R>>().apply { value = BoomResult.Loading }
        launch(coroutineContexts.ui) { data.value = block() }
        return data
    }

    /**
     * Observers see Loading first, then exactly one final result from getOrderDetailsSync.
     */
    fun getOrderDetails(orderId: String): LiveData<BoomResult<Order, OrderCause>> = launchAsLiveData {
        getOrderDetailsSync(orderId)
    }

    /**
     * Connectivity is checked before login, so an offline, logged-out user gets NO_INTERNET rather
     * than the not-logged-in cause.
     */
    suspend fun getOrderDetailsSync(orderId: String): BoomResult<Order, OrderCause> =
        withContext(coroutineContexts.io) {
            when {
                !connectivityChecker.isConnectedToNetwork() -> OrderCause.NO_INTERNET.toError()
                !authStateProvider.isUserLoggedIn -> {
                    crashLogger.logHandledException(Exception("User has been logged out in order details page"))
                    OrderCause.NOT_LOGGED_IN_ORDER_DETAILS.toError()
                }
                else -> {
                    val orderDetails = orchestratorService.getOrderDetails(countryCode.countryCodeString(), orderId)
                    // Any service failure becomes ERROR_LOADING_ORDER_DETAILS_KONG, and the
                    // underlying Throwable is dropped. The Loading branch keeps the when
                    // exhaustive.
                    when (val result = orderDetails.wait()) {
                        is BoomResult.Success -> result
                        is BoomResult.Error -> OrderCause.ERROR_LOADING_ORDER_DETAILS_KONG.toError()
                        BoomResult.Loading -> BoomResult.Loading
                    }
                }
            }
        }

    /**
     * Turns the callback-based enqueue into a suspend call that resumes once, from either
     * onFailure or onResponse. T is reified so extractBody can test for Unit at runtime.
     */
    private suspend inline fun <reified T> Call<T>.wait(): BoomResult<T, Throwable> =
        suspendCoroutine { continuation ->
            enqueue(object : Callback<T> {

                // Unit responses carry no body, so Unit itself is the result
                @Suppress("UNCHECKED_CAST")
                private fun Response<T>.extractBody(): T =
                    if (T::class == Unit::class) Unit as T else body()!!

                override fun onFailure(call: Call<T>, t: Throwable) = continuation.resume(t.toError())

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // A non-2xx response becomes an error that carries only the status code; a
                    // 404, for example, yields a Throwable with message "Error: 404".
                    val result = if (response.isSuccessful) response.extractBody().toSuccess()
                    else Throwable("Error: ${response.code()}").toError()
                    // A 401 is logged as a handled exception in addition to being returned as an
                    // error. The result is not changed.
                    if (response.code() == 401)
                        crashLogger.logHandledException(Exception("401 Unauthorized: Invalid Auth token used in attempt to retrieve Order Details"))
                    continuation.resume(result)
                }
            })
        }

    /**
     * Each call builds a new factory and LiveData, so separate callers never share paging state or
     * retry handles.
     */
    fun getOrderHistoryByPage(): OrderHistoryResult {
        val sourceFactory = OrdersHistoryDataSourceFactory(
            orchestratorService,
            networkExecutor,
            crashLogger,
            connectivityChecker,
            authStateProvider,
            countryCode
        )

        // Placeholders are off, and the first load asks for the same 10 items as each later page.
        val pagedListConfig =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE)
                .build()

        // Page fetches run on networkExecutor rather than on the main thread.
        val pagedList = LivePagedListBuilder<String, Order>(sourceFactory, pagedListConfig)
            .setFetchExecutor(networkExecutor)
            .build()

        // switchMap re-subscribes whenever the factory publishes a new data source, for example
        // after invalidation, so the network state always follows the current source.
        val networkState = Transformations.switchMap(
            sourceFactory.sourceLiveData
        ) { ordersHistoryDataSource ->
            ordersHistoryDataSource.pagingNetworkState
        }

        return OrderHistoryResult(
            PagingLiveData.combine(pagedList, networkState),
            {
                // Retries only on the current data source; if none has been created yet the value
                // is null and nothing happens.
                sourceFactory.sourceLiveData.value?.retryFailedCall()
            }
        )
    }

    /**
     * Uses postValue, so this may be called off the main thread, but posted values arrive
     * asynchronously. With receiveLoadingState false, observers see only the final result.
     */
    fun getOrderHistoryList(receiveLoadingState : Boolean = true): LiveData<BoomResult<OrderHistoryResponse, OrderCause>> {
        val boomResultLiveDate = MutableLiveData<BoomResult<OrderHistoryResponse, OrderCause>>()

        when {
            !connectivityChecker.isConnectedToNetwork() ->
                boomResultLiveDate.postValue(BoomResult.error(OrderCause.NO_INTERNET))
            !authStateProvider.isUserLoggedIn ->
                boomResultLiveDate.postValue(BoomResult.error(OrderCause.NOT_LOGGED_IN_ORDER_HISTORY_LIST))
            else -> {
                if (receiveLoadingState) {
                    boomResultLiveDate.postValue(BoomResult.loading())
                }

                val offsetPageToken = ""
                val call = orchestratorService.getOrdersHistory(countryCode.countryCodeString(), offsetPageToken)

                call.getBoomResultAsLiveData(boomResultLiveDate, OrderCause.ERROR_LOADING_ORDER_HISTORY_LIST_KONG)
            }
        }
        return boomResultLiveDate
    }

    /**
     * Unlike getOrderHistoryList, this uses setValue, so it must be called on the main thread. The
     * result also carries the response headers.
     */
    fun getOrderStatus(orderId: String): LiveData<BoomResult<ResponseWithHeaders<StatusResponse>, OrderCause>> {
        val boomResultLiveDate = MutableLiveData<BoomResult<ResponseWithHeaders<StatusResponse>, OrderCause>>()

        when {
            !connectivityChecker.isConnectedToNetwork() ->
                boomResultLiveDate.setValue(BoomResult.error(OrderCause.NO_INTERNET))
            !authStateProvider.isUserLoggedIn ->
                boomResultLiveDate.setValue(BoomResult.error(OrderCause.NOT_LOGGED_IN_ORDER_STATUS))
            else -> {
                boomResultLiveDate.setValue(BoomResult.loading())
                val call = orchestratorService.getOrderStatus(countryCode.countryCodeString(), orderId)
                call.getBoomResultAsLiveDataWithHeaders(boomResultLiveDate, OrderCause.ERROR_LOADING_ORDER_STATUS_KONG)
            }
        }
        return boomResultLiveDate
    }

    /**
     * Uses the same connectivity, login and loading sequence with setValue. A successful review
     * yields a Unit result.
     */
    fun sendConsumerReview(orderId: String, consumerReview: ConsumerReview): LiveData<BoomResult<Unit, OrderCause>> {
        val boomResultLiveDate = MutableLiveData<BoomResult<Unit, OrderCause>>()

        when {
            !connectivityChecker.isConnectedToNetwork() ->
                boomResultLiveDate.setValue(BoomResult.error(OrderCause.NO_INTERNET))
            !authStateProvider.isUserLoggedIn ->
                boomResultLiveDate.setValue(BoomResult.error(OrderCause.NOT_LOGGED_IN_CONSUMER_REVIEW))
            else -> {
                boomResultLiveDate.setValue(BoomResult.loading())
                val call = orchestratorService.sendConsumerReview(countryCode.countryCodeString(), orderId, consumerReview)
                call.getBoomResultAsLiveData(boomResultLiveDate, OrderCause.ERROR_SENDING_CONSUMER_REVIEW)
            }
        }

        return boomResultLiveDate
    }

    /**
     * Delegating to GlobalScope means launch calls here are never cancelled together with this
     * repository.
     */
    override val coroutineContext: CoroutineContext
        get() = globalScope.coroutineContext

    companion object {
        /**
         * Used both as the page size and as the initial load hint in getOrderHistoryByPage.
         */
        private const val PAGE_SIZE = 10
    }
}
