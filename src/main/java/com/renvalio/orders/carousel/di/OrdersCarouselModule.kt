/*
 * Supplies the carousel's OrdersRepository and what it is made from: an
 * OrderOrchestratorKongService derived from the app's Retrofit, one shared network executor, the
 * running environment's country code, and the measurements and fonts for a card's product line.
 * provideOrdersRepository consumes the service, executor and EnvironmentInfo returned by the
 * providers above it.
 */
package com.renvalio.orders.carousel.di

import android.app.Application
import androidx.core.content.res.ResourcesCompat
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.di.AppComponent
import com.renvalio.logging.CrashLogger
import com.renvalio.orders.carousel.EnvironmentInfo
import com.renvalio.orders.carousel.OrdersCardProductsFormatter
import com.renvalio.orders.carousel.R
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.ordersapi.service.OrderOrchestratorKongService
import com.renvalio.utilities.ConnectivityChecker
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Being an object, the module holds a single networkExecutor for the whole process, whichever
 * component instance asks for it.
 */
@Module
internal object OrdersCarouselModule {

    /** The country and environment of the running app graph. */
    @Provides
    internal fun provideEnvironmentInfo(): EnvironmentInfo =
        AppComponent.instance.let { EnvironmentInfo(it.countryCode(), it.environment()) }

    /**
     * Three threads, created on first use and then reused by every OrdersRepository built from
     * this module; nothing here shuts the pool down.
     */
    private val networkExecutor: Executor by lazy { Executors.newFixedThreadPool(3) }

    @Provides
    internal fun provideNetworkExecutor(): Executor = networkExecutor

    /** A card's product line takes most of the card, which is as wide as 70% of the screen. */
    @Provides
    internal fun provideOrderCardProductsFormatterParams(application: Application): OrdersCardProductsFormatter.Params {
        // Both dimensions are resolved in pixels for the current display, so they follow the
        // density and configuration of the application resources.
        val resources = application.resources
        // If ResourcesCompat.getFont returns null for either font, the !! throws and providing the
        // params fails.
        return OrdersCardProductsFormatter.Params(
            width = resources.getDimension(R.dimen.order_card_width),
            widthMultiplier = PRODUCTS_WIDTH_MULTIPLIER,
            productsTypeface = ResourcesCompat.getFont(application, R.font.just_eat_basis_regular)!!,
            moreTypeface = ResourcesCompat.getFont(application, R.font.just_eat_basis_bold)!!,
            textSize = resources.getDimension(R.dimen.order_card_products_text_size)
        )
    }

    /**
     * newBuilder copies the shared Retrofit's setup (client, converters) and changes only the base
     * URL, so the shared instance keeps its own; Retrofit rejects a base URL with a path that does
     * not end in a slash.
     */
    @Provides
    internal fun provideOrderOrchestratorKongService(retrofit: Retrofit, networkConfiguration: NetworkConfiguration): OrderOrchestratorKongService =
        retrofit.newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build().create(OrderOrchestratorKongService::class.java)

    /**
     * The country code is taken from EnvironmentInfo when the repository is built, so each
     * repository stays tied to that country; DefaultCoroutineContexts is passed directly instead
     * of being injected.
     */
    @Provides
    internal fun provideOrdersRepository(
        service: OrderOrchestratorKongService,
        executor: Executor,
        connectivityChecker: ConnectivityChecker,
        authStateProvider: AuthStateProvider,
        crashLogger: CrashLogger,
        environmentInfo: EnvironmentInfo
    ): OrdersRepository = OrdersRepository(
        service,
        executor,
        connectivityChecker,
        authStateProvider,
        crashLogger,
        DefaultCoroutineContexts,
        environmentInfo.countryCode
    )

    /**
     * The products line gets 0.8 of the card width passed with it, so a 300 px card leaves 240 px.
     */
    private const val PRODUCTS_WIDTH_MULTIPLIER = 0.8f
}
