/*
 * Supplies the orders repository, and the service it calls, to the deep-link component. The
 * injected Retrofit is copied into a builder pointed at the configured Kong base URL. The
 * resulting service is passed, together with one shared executor and app-level helpers, into
 * OrdersRepository.
 */
package com.renvalio.links.di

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
object OrdersApiModule {

    /**
     * This provider has no scope, so one pool of three threads is kept here and shared by every injection.
     */
    private val networkExecutor: Executor by lazy { Executors.newFixedThreadPool(3) }

    @Provides
    internal fun provideNetworkExecutor(): Executor = networkExecutor

    @Provides
    internal fun provideOrderOrchestratorKongService(
        retrofit: Retrofit,
        networkConfiguration: NetworkConfiguration
    ): OrderOrchestratorKongService {

        // newBuilder keeps the injected Retrofit's settings but builds a separate instance with
        // the Kong base URL, so the injected instance keeps its own base URL.
        return retrofit
            .newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build()
            .create(OrderOrchestratorKongService::class.java)
    }

    /**
     * The coroutine contexts come from DefaultCoroutineContexts directly rather than from the
     * graph, and every other argument is resolved by Dagger.
     */
    @Provides
    internal fun provideOrdersRepository(
        orderOrchestratorKongService: OrderOrchestratorKongService,
        networkExecutor: Executor,
        connectivityChecker: ConnectivityChecker,
        authStateProvider: AuthStateProvider,
        crashLogger: CrashLogger,
        countryCode: CountryCode
    ) = OrdersRepository(
        orchestratorService = orderOrchestratorKongService,
        networkExecutor = networkExecutor,
        connectivityChecker = connectivityChecker,
        authStateProvider = authStateProvider,
        crashLogger = crashLogger,
        coroutineContexts = DefaultCoroutineContexts,
        countryCode = countryCode)
}
