/*
 * Builds a fresh order-history data source each time the paging library asks for one. It also
 * publishes every new source through sourceLiveData, so observers can follow the current source's
 * network state and call its retry after a source is replaced. The values are posted, so create
 * may run on any thread.
 */
package com.renvalio.ordersapi.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.logging.CrashLogger
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.service.OrderOrchestratorKongService
import com.renvalio.utilities.ConnectivityChecker
import java.util.concurrent.Executor

internal class OrdersHistoryDataSourceFactory(
    private val orderOrchestratorService: OrderOrchestratorKongService,
    private val networkExecutor: Executor,
    private val crashLogger: CrashLogger,
    private val connectivityChecker: ConnectivityChecker,
    private val authStateProvider: AuthStateProvider,
    private val countryCode: CountryCode
) : DataSource.Factory<String, Order>() {

    val sourceLiveData = MutableLiveData<OrdersHistoryDataSource>()

    override fun create(): DataSource<String, Order> {
        val source = OrdersHistoryDataSource(orderOrchestratorService, connectivityChecker, networkExecutor, crashLogger, authStateProvider, countryCode)
        sourceLiveData.postValue(source)
        return source
    }
}
