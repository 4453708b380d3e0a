/*
 * Supplies the help centre's Dagger bindings: article loading through a repository that combines
 * an in-memory source with a network source, a zoned Clock, the list binders gathered into
 * HelpCentreBinderRegistrar, and a Retrofit client for KongConsumerHelpApi built on the shared
 * OkHttpClient. It also pulls in every binding from OrdersApiModule. Unscoped providers run again
 * on each injection. Only ConsumerHelpApiService and AccountDispatcher are @ActivityScope, so each
 * activity component holds one instance of each. Which DeferredActionHandler is built depends on
 * the personalised-help flag in HelpCentreConfiguration.
 */
package com.renvalio.helpcentre.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.di.ActivityScope
import com.renvalio.dispatcher.AccountDispatcher
import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature
import com.renvalio.experiment.fullstack.OrdersTimeBandsPostOrderFeature
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.chapi.DeferredActionHandler
import com.renvalio.helpcentre.chapi.FakeDeferredActionHandler
import com.renvalio.helpcentre.chapi.GlobalDeferredActionHandler
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.network.ArticleApiService
import com.renvalio.helpcentre.network.ConsumerHelpApiInterceptor
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.network.KongConsumerHelpApi
import com.renvalio.helpcentre.network.MandatoryBearerTokenInterceptor
import com.renvalio.helpcentre.repository.article.ArticleRepository
import com.renvalio.helpcentre.repository.article.source.ArticleAmazonS3Source
import com.renvalio.helpcentre.repository.article.source.ArticleMemorySource
import com.renvalio.helpcentre.repository.article.source.ArticleSource
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleSectionBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactByChapiBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.FeaturedArticlesBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.HeaderBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpButtonsBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpLoginBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpNoOrderBinder
import com.renvalio.helpcentre.ui.helpcentre.binder.WelcomeBlockBinder
import com.renvalio.helpcentre.ui.order.chapi.FlowTypeBinder
import com.renvalio.kirk.Kirk
import com.renvalio.logging.CrashLogger
import com.renvalio.ordersapi.di.OrdersApiModule
import com.renvalio.utilities.date.gson.Converters
import com.renvalio.utilities.time.TimeProvider
import com.renvalio.utilities.time.Timer
import com.renvalio.utilities.time.ZoneTimer
import dagger.Module
import dagger.Provides
import java.time.Clock
import java.time.ZoneId
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(
    includes = [OrdersApiModule::class]
)
@Suppress("TooManyFunctions")
object HelpCentreModule {

    /**
     * The Clock passed in is the one from providesClock below, so any time the binder reads is in
     * the customer service time zone rather than the device zone.
     */
    @Provides
    internal fun providesFlowTypeBinder(
        helpCentreAnalytics: HelpCentreAnalytics,
        clock: Clock,
        ordersTimeBandsPostOrderFeature: OrdersTimeBandsPostOrderFeature
    ): FlowTypeBinder =
        FlowTypeBinder(helpCentreAnalytics, clock, ordersTimeBandsPostOrderFeature)

    /**
     * Clock.system takes the current instant from the system clock and attaches the configured
     * zone. For example, "Europe/London" keeps the same instant but reports local dates and times
     * for London. ZoneId.of throws a DateTimeException for an unknown or malformed ID, so a bad
     * timezoneId fails when this binding is injected.
     */
    @Provides
    internal fun providesClock(helpCentreConfiguration: HelpCentreConfiguration): Clock =
        Clock.system(ZoneId.of(helpCentreConfiguration.customerServiceConfig.timezoneId))

    @Provides
    fun providesArticleApiService(
        okHttpClient: OkHttpClient,
        retrofit: Retrofit,
        helpCentreConfiguration: HelpCentreConfiguration
    ): ArticleApiService = ArticleApiService(
        okHttpClient,
        retrofit, helpCentreConfiguration
    )

    @Provides
    fun providesArticleRepository(
        coroutineContexts: CoroutineContexts,
        @Named("MEMORY") memorySource: ArticleSource,
        @Named("NETWORK") networkSource: ArticleSource
    ): ArticleRepository = ArticleRepository(coroutineContexts, memorySource, networkSource)

    /**
     * This is the network half of the repository. It reads through ArticleApiService and is
     * rebuilt on each injection because it has no scope.
     */
    @Provides
    @Named("NETWORK")
    fun providesArticleNetworkSource(
        articleApiService: ArticleApiService,
        helpCentreConfiguration: HelpCentreConfiguration
    ): ArticleSource = ArticleAmazonS3Source(articleApiService, helpCentreConfiguration)

    /**
     * ArticleMemorySource is a Kotlin object. Every injection therefore gets the same process-wide
     * instance, whatever the component's scope, and anything it holds is shared by every
     * repository.
     */
    @Provides
    @Named("MEMORY")
    fun providesArticleMemorySource(): ArticleSource = ArticleMemorySource

    @Provides
    fun provideTimeProvider(): TimeProvider = TimeProvider()

    /**
     * ArticleRepository is unscoped, so this resolver gets its own repository instance. Only the
     * memory source underneath is shared with other repositories.
     */
    @Provides
    fun providesHelpCentreNuggetResolver(
        helpCentreConfiguration: HelpCentreConfiguration,
        resources: Resources,
        articleRepository: ArticleRepository
    ): HelpCentreNuggetResolver {
        return HelpCentreNuggetResolver(helpCentreConfiguration, resources, articleRepository)
    }

    /**
     * The binding is the application context rather than an activity, so objects that keep it do
     * not hold an activity alive.
     */
    @Provides
    fun providesContext(application: Application): Context = application.applicationContext

    @ActivityScope
    @Provides
    fun provideConsumerHelpApiService(
        countryCode: CountryCode,
        configuration: HelpCentreConfiguration,
        crashLogger: CrashLogger,
        helpCentreAnalytics: HelpCentreAnalytics,
        coroutineContexts: CoroutineContexts,
        helpGuidingAutomationTopFeature: HelpGuidingAutomationTopFeature,
        kongConsumerHelpApi: KongConsumerHelpApi
    ): ConsumerHelpApiService =
        ConsumerHelpApiService(
            countryCode,
            configuration,
            crashLogger,
            helpCentreAnalytics,
            coroutineContexts,
            helpGuidingAutomationTopFeature,
            kongConsumerHelpApi
        )

    @Provides
    fun provideSearchHelpTopicBinder(configuration: HelpCentreConfiguration): WelcomeBlockBinder =
        WelcomeBlockBinder(configuration)

    @Provides
    fun providePersonalisedHelpBinder(): PersonalisedHelpBinder = PersonalisedHelpBinder()

    @Provides
    fun providePersonalisedHelpButtonsBinder(): PersonalisedHelpButtonsBinder =
        PersonalisedHelpButtonsBinder()

    @Provides
    fun providePersonalisedHelpLoginBinder(): PersonalisedHelpLoginBinder =
        PersonalisedHelpLoginBinder()

    @Provides
    fun providePersonalisedHelpNoOrderBinder(): PersonalisedHelpNoOrderBinder =
        PersonalisedHelpNoOrderBinder()

    @Provides
    fun provideFeaturedArticlesBinder(): FeaturedArticlesBinder = FeaturedArticlesBinder()

    @Provides
    fun provideArticleSectionBinder(): ArticleSectionBinder = ArticleSectionBinder()

    @Provides
    fun provideArticleBinder(): ArticleBinder =
        ArticleBinder()

    @Provides
    fun provideContactBinder(
        configuration: HelpCentreConfiguration,
        resources: Resources
    ): ContactBinder = ContactBinder(configuration, resources)

    @Provides
    fun provideContactByChapiBinder(
        configuration: HelpCentreConfiguration,
        resources: Resources
    ):
        ContactByChapiBinder = ContactByChapiBinder(configuration, resources)

    @Provides
    fun provideHeaderBinder(): HeaderBinder = HeaderBinder()

    @Provides
    fun providesTimer(): Timer = ZoneTimer()

    /**
     * Activity-scoped, so every injectee in the same activity shares one dispatcher wrapping the
     * AuthStateProvider.
     */
    @ActivityScope
    @Provides
    internal fun accountDispatcher(
        authStateProvider: AuthStateProvider
    ): AccountDispatcher = AccountDispatcher(authStateProvider)

    /**
     * The flag is read each time this unscoped provider runs. Dagger resolves every parameter
     * before the body runs, so ConsumerHelpApiService and Kirk are supplied even when the fake
     * branch is taken.
     */
    @Provides
    fun provideDeferredActionHandler(
        helpCentreConfiguration: HelpCentreConfiguration,
        logger: Kirk,
        consumerHelpApiService: ConsumerHelpApiService,
        helpCentreAnalytics: HelpCentreAnalytics
    ): DeferredActionHandler =
        if (helpCentreConfiguration.isPersonalisedHelpEnabled) {
            GlobalDeferredActionHandler(consumerHelpApiService, logger, helpCentreAnalytics)
        } else {
            FakeDeferredActionHandler()
        }

    /**
     * The eleven binders are passed by position. Each parameter has a distinct type, so a wrong
     * order would fail to compile rather than silently mix them up.
     */
    @Provides
    fun provideHelpCentreBinderRegistrar(
        welcomeBlockBinder: WelcomeBlockBinder,
        featuredArticlesBinder: FeaturedArticlesBinder,
        articleSectionBinder: ArticleSectionBinder,
        articleBinder: ArticleBinder,
        contactBinder: ContactBinder,
        contactByChapiBinder: ContactByChapiBinder,
        headerBinder: HeaderBinder,
        personalisedHelpBinder: PersonalisedHelpBinder,
        personalisedHelpButtonsBinder: PersonalisedHelpButtonsBinder,
        personalisedHelpNoOrderBinder: PersonalisedHelpNoOrderBinder,
        personalisedHelpLoginBinder: PersonalisedHelpLoginBinder
    ): HelpCentreBinderRegistrar = HelpCentreBinderRegistrar(
        welcomeBlockBinder,
        featuredArticlesBinder,
        articleSectionBinder,
        articleBinder,
        contactBinder,
        contactByChapiBinder,
        headerBinder,
        personalisedHelpBinder,
        personalisedHelpButtonsBinder,
        personalisedHelpNoOrderBinder,
        personalisedHelpLoginBinder
    )

    /**
     * Builds a client used only for KongConsumerHelpApi. Its interceptors are added to a copy of
     * the shared OkHttpClient, and its JSON handling is configured separately.
     */
    @Provides
    fun providesKongConsumerHelpApi(
        renvaLioPreferences: RenvaLioPreferences,
        networkConfiguration: NetworkConfiguration,
        configuration: HelpCentreConfiguration,
        okHttpClient: OkHttpClient,
        mandatoryBearerTokenInterceptor: MandatoryBearerTokenInterceptor
    ): KongConsumerHelpApi {
        // newBuilder shares the connection pool and dispatcher with the injected client but keeps
        // the added interceptors on the copy only. Other users of okHttpClient therefore do not
        // run them.
        val httpClient = okHttpClient.newBuilder().apply {
            // Application interceptors run in the order they are added. ConsumerHelpApiInterceptor
            // therefore handles each request first, and mandatoryBearerTokenInterceptor sees any
            // changes it made.
            addInterceptor(
                ConsumerHelpApiInterceptor(
                    networkConfiguration,
                    renvaLioPreferences
                )
            )
            addInterceptor(mandatoryBearerTokenInterceptor)
        }.build()

        // enableComplexMapKeySerialization writes maps whose keys are not primitives or strings as
        // JSON arrays of key/value pairs, instead of using each key's toString.
        val gson = Converters.registerAll(GsonBuilder())
            .enableComplexMapKeySerialization()
            .create()

        // Retrofit requires a base URL with path segments to end in "/", otherwise build() throws
        // IllegalArgumentException.
        val baseUrl = configuration.currentNetworkConfig.kongConsumerHelpApiUrl

        // CoroutineCallAdapterFactory lets KongConsumerHelpApi methods return Deferred results,
        // and GsonConverterFactory uses the Gson built above for request and response bodies.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(httpClient)
            .baseUrl(baseUrl)
            .build()
            .create(KongConsumerHelpApi::class.java)
    }
}
