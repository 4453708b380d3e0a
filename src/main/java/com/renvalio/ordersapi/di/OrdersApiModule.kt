/*
 * Dagger module that wires the orders API. It hands out one shared network executor and derives
 * the order orchestrator service from the app's Retrofit instance. It then assembles the orders
 * repository from those, plus connectivity, auth, crash logging and country. Because the module is
 * a Kotlin object, the lazy executor is created on the first request and reused afterwards.
 */
package com.renvalio.ordersapi.di

import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.ordersapi.service.OrderOrchestratorKongService
import com.renvalio.utilities.ConnectivityChecker
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import retrofit2.Retrofit

@Module
internal object OrdersApiModule {

    // Not scoped, so one pool of three threads is kept here and shared by every injection.
    private val networkExecutor: Executor by lazy { Executors.newFixedThreadPool(3) }

    @Provides
    internal fun provideNetworkExecutor(): Executor {
        return networkExecutor
    }

    @Provides
    internal fun provideOrderOrchestratorKongService(retrofit: Retrofit, networkConfiguration: NetworkConfiguration): OrderOrchestratorKongService {
        // newBuilder copies the injected Retrofit's configuration into a fresh builder, so
        // pointing it at the Kong API URL leaves the injected instance unchanged.
        return retrofit.newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build().create(OrderOrchestratorKongService::class.java)
    }

    @Provides
    internal fun provideOrdersRepository(
        orderOrchestratorKongService: OrderOrchestratorKongService,
        networkExecutor: Executor,
        connectivityChecker: ConnectivityChecker,
        authStateProvider: AuthStateProvider,
        crashLogger: CrashLogger,
        countryCode: CountryCode
    ) =
        OrdersRepository(
            orderOrchestratorKongService,
            networkExecutor,
            connectivityChecker,
            authStateProvider,
            crashLogger,
            DefaultCoroutineContexts,
            countryCode
        )
}
