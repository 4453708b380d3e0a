/*
 * Defines the application-wide Dagger graph: the modules listed in the component annotation supply
 * bindings, and the provision methods expose them to code that holds the component instead of
 * receiving injection. A graph can only be built through the nested Builder, which binds the
 * application, country code, environment, two flag Booleans and coroutine contexts as runtime
 * instances. initAppComponent performs that build, stores the result in the companion's instance
 * property and returns it, so it must run before anything reads instance. Bindings marked with the
 * app scope live exactly as long as the built component object.
 */
package com.renvalio.di

import android.accounts.AccountManager
import android.app.Application
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import com.google.gson.Gson
import com.renvalio.analytics.Analytics
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.FacebookWrapper
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.analytics.gtm.BootstrapGtmSdk
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper
import com.renvalio.analytics.snowplowtracker.SnowPlowTracker
import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authorization.api.events.AuthEventDispatcher
import com.renvalio.authorization.api.ravelin.RavelinIdProvider
import com.renvalio.authorization.api.store.AccountStore
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.basketapi.domain.provider.BasketDataProvider
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.ApplicationInfo
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.GetReleaseTrack
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.network.Environment
import com.renvalio.configuration.network.Environments
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.configuration.network.VersionNameProvider
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase
import com.renvalio.di.modules.AccountStoreModule
import com.renvalio.di.modules.AccountType
import com.renvalio.di.modules.AnalyticsModule
import com.renvalio.di.modules.AuthRetrofit
import com.renvalio.di.modules.AuthenticationModule
import com.renvalio.di.modules.AuthorizationApiModule
import com.renvalio.di.modules.AuthorizationModule
import com.renvalio.di.modules.BasketModule
import com.renvalio.di.modules.CommonRavelinModule
import com.renvalio.di.modules.ConfigurationModule
import com.renvalio.di.modules.CookiesPreferenceModule
import com.renvalio.di.modules.EventsModule
import com.renvalio.di.modules.ExperimentsApiModule
import com.renvalio.di.modules.FeatureFlagModule
import com.renvalio.di.modules.KirkModule
import com.renvalio.di.modules.LoggingModule
import com.renvalio.di.modules.MediaModule
import com.renvalio.di.modules.NetworkModule
import com.renvalio.di.modules.PreferencesModule
import com.renvalio.di.modules.RecentSearchModule
import com.renvalio.di.modules.UtilitiesModule
import com.renvalio.di.modules.WebBrowserModule
import com.renvalio.di.stampcards.StampCardsFeature
import com.renvalio.experiment.ExperimentApiManager
import com.renvalio.experiment.fullstack.AllergyReminderDialogFeature
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature
import com.renvalio.experiment.fullstack.CallRestaurantButtonOrderDetailsFeature
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpPromoTextFeature
import com.renvalio.experiment.fullstack.CountdownTimerFeature
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker
import com.renvalio.experiment.fullstack.GeocodableAddressValidationFeature
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature
import com.renvalio.experiment.fullstack.GlobalCheckoutOrderDetailsApiFeature
import com.renvalio.experiment.fullstack.GooglePayVoucherFeature
import com.renvalio.experiment.fullstack.GrowthOfferFeature
import com.renvalio.experiment.fullstack.HelpCentreFeature
import com.renvalio.experiment.fullstack.HelpChatRoutingDeliveryTypeFeature
import com.renvalio.experiment.fullstack.HighlightedAllergensInfoFeature
import com.renvalio.experiment.fullstack.HomeRecentOrderFeedbackFeature
import com.renvalio.experiment.fullstack.LocateMeFeature
import com.renvalio.experiment.fullstack.MenuHeroCloudinaryFeature
import com.renvalio.experiment.fullstack.OpenHomeFeature
import com.renvalio.experiment.fullstack.OrderTrackingFeedbackFeature
import com.renvalio.experiment.fullstack.OrdersAwaitingConfirmationOrderStatusFeature
import com.renvalio.experiment.fullstack.OrdersEtaInThePastFeature
import com.renvalio.experiment.fullstack.PersonalisedTopCuisinesFeature
import com.renvalio.experiment.fullstack.PlasticWasteInfoFeature
import com.renvalio.experiment.fullstack.PrepopulateNewAddressesFeature
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature
import com.renvalio.experiment.fullstack.RecommendedRestaurantsSeeAllFeature
import com.renvalio.experiment.fullstack.LorroviaFeature
import com.renvalio.kirk.Kirk
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.api.recentsearch.repository.RecentSearchRepository
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.performance.PerformanceLogger
import com.renvalio.logging.performance.di.PerformanceModule
import com.renvalio.media.ImageLoader
import com.renvalio.network.AnnotatedConverterFactory
import com.renvalio.utilities.ConnectivityChecker
import com.renvalio.utilities.formatting.DistanceFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.formatting.PrettyDateFormatter
import com.renvalio.utilities.ui.ScreenUtils
import com.renvalio.utilities.ui.SpannableBuilder
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.renvalio.utilities.ui.icons.IconographyLruCache
import com.squareup.picasso.Picasso

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import kotlin.jvm.JvmOverloads

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit

@AppScope
@Component(
    modules = [
        AccountStoreModule::class,
        AnalyticsModule::class,
        AuthenticationModule::class,
        BasketModule::class,
        ConfigurationModule::class,
        CookiesPreferenceModule::class,
        EventsModule::class,
        ExperimentsApiModule::class,
        FeatureFlagModule::class,
        KirkModule::class,
        LoggingModule::class,
        PreferencesModule::class,
        MediaModule::class,
        NetworkModule::class,
        UtilitiesModule::class,
        PerformanceModule::class,
        ViewModelModule::class,
        RecentSearchModule::class,
        AuthorizationModule::class,
        AuthorizationApiModule::class,
        CommonRavelinModule::class,
        WebBrowserModule::class
    ]
)
/**
 * Each no-argument method is a provision method whose body Dagger generates from the module
 * bindings, so removing a binding a method needs, or leaving two bindings for the same type and
 * qualifier, fails the build instead of the running app.
 */
interface AppComponent {
    fun application(): Application
    fun connectivityChecker(): ConnectivityChecker
    /**
     * The Cache type is nullable, so the providing binding may yield null and callers must handle
     * a graph that has no HTTP cache.
     */
    fun okHttpCache(): Cache?
    fun experimentManager(): ExperimentManager
    fun countryCode(): CountryCode
    fun environment(): Environment
    fun screenUtils(): ScreenUtils
    fun connectivityManager(): ConnectivityManager
    fun stampCardsFeature(): StampCardsFeature
    @Environments fun environments(): Set<Environment>
    /**
     * This qualifier must match the one on the builder parameter; a Boolean without it would be a
     * different, unbound key.
     */
    @RunningUiTest fun runningUiTest(): Boolean
    fun eventLogger(): EventLogger
    fun featureFlagManager(): FeatureFlagManager
    fun eventTracker(): EventTracker
    fun spannableBuilder(): SpannableBuilder
    fun distanceFormatter(): DistanceFormatter
    fun prettyDateFormatter(): PrettyDateFormatter
    fun moneyFormatter(): MoneyFormatter
    /**
     * The Named string is part of the binding key, so it has to equal the string used by the
     * providing module character for character.
     */
    @Named("CommonSharedPreferences") fun sharedPreferences(): SharedPreferences
    fun gson(): Gson
    fun networkConfiguration(): NetworkConfiguration
    fun authEventsDispatcher(): AuthEventDispatcher
    fun cookiesPreferenceUseCase(): GetCookiesPreferenceUseCase
    fun telephonyManager(): TelephonyManager
    fun appConfiguration(): AppConfiguration
    fun snowPlowTracker(): SnowPlowTracker
    fun iconographyFormatFactory(): IconographyFormatFactory
    fun iconographyLruCache(): IconographyLruCache
    fun imageLoader(): ImageLoader
    fun firebaseAnalyticsWrapper(): FirebaseAnalyticsWrapper
    fun crashLogger(): CrashLogger
    fun bootstrapGtmSdk(): BootstrapGtmSdk
    fun experimentImpressionTracker(): ExperimentImpressionTracker
    fun performanceLogger(): PerformanceLogger
    fun retrofit(): Retrofit
    fun versionNameProvider(): VersionNameProvider
    fun applicationInfo(): ApplicationInfo
    fun coroutineContexts(): CoroutineContexts

    /**
     * Two OkHttpClient bindings exist, this one keyed by the Named qualifier and the unqualified
     * one below; the method names don't choose between them, only the qualifier does.
     */
    @Named("BaseOkHttpClient")
    fun baseBaseOkHttpClient(): OkHttpClient
    fun baseOkHttpClient(): OkHttpClient
    /**
     * Qualified Retrofit that is a separate key from the unqualified one returned by retrofit(),
     * so the two can be provided differently.
     */
    @AuthRetrofit fun authRetrofit(): Retrofit
    fun annotatedConverterFactory(): AnnotatedConverterFactory
    /**
     * A plain String can't be told apart from other strings in the graph, so the AccountType
     * qualifier forms its key.
     */
    @AccountType fun accountType(): String
    fun accountManager(): AccountManager
    fun analytics(): Analytics
    fun kirk(): Kirk
    fun authStateProvider(): AuthStateProvider
    fun renvaLioPreferences(): RenvaLioPreferences
    fun debugPreferences(): DebugPreferences
    fun picasso(): Picasso
    fun accountStore(): AccountStore
    fun basketDataProvider(): BasketDataProvider
    fun facebookAnalyticsTool(): FacebookAnalyticsTool
    fun providesAppApplicationScope(): ApplicationScope
    fun providesGetReleaseTrack(): GetReleaseTrack
    fun experimentApiManager(): ExperimentApiManager
    fun facebookWrapper(): FacebookWrapper
    /**
     * Each experiment feature from here on is exposed so code outside injection can read it from
     * the component; adding one needs a matching binding in a listed module.
     */
    fun lorroviaFeature(): LorroviaFeature
    fun allergyReminderDialogFeature(): AllergyReminderDialogFeature
    fun countdownTimerFeature(): CountdownTimerFeature
    fun orderTrackingFeedbackFeature(): OrderTrackingFeedbackFeature
    fun homeRecentOrderFeedbackFeature(): HomeRecentOrderFeedbackFeature
    fun cheekyTuesdaySerpPromoTextFeature(): CheekyTuesdaySerpPromoTextFeature
    fun callRestaurantButtonOrderDetailsFeature(): CallRestaurantButtonOrderDetailsFeature
    fun helpCentreFeature(): HelpCentreFeature
    fun googlePayVoucherFeature(): GooglePayVoucherFeature
    fun prepopulateNewAddressesFeature(): PrepopulateNewAddressesFeature
    fun locateMeFeature(): LocateMeFeature
    fun helpChatRoutingDeliveryTypeFeature(): HelpChatRoutingDeliveryTypeFeature
    fun menuHeroCloudinaryFeature(): MenuHeroCloudinaryFeature
    fun ordersEtaInThePast(): OrdersEtaInThePastFeature
    fun geocodableAddressValidationFeature(): GeocodableAddressValidationFeature
    fun highlightedAllergensInfoFeature(): HighlightedAllergensInfoFeature
    fun recentSearchRepository(): RecentSearchRepository
    fun recentSearchManager(): RecentSearchManager
    fun openHomeFeature(): OpenHomeFeature
    fun buildDateVersionCheckFeature(): BuildDateVersionCheckFeature
    fun recommendedRestaurantsFeature(): RecommendedRestaurantsFeature
    fun recommendedRestaurantsSeeAllFeature(): RecommendedRestaurantsSeeAllFeature
    fun growthOfferFeature(): GrowthOfferFeature
    fun personalisedTopCuisinesFeature(): PersonalisedTopCuisinesFeature
    fun geocodableDeliveryBasketFeature(): GeocodableDeliveryBasketFeature
    fun globalCheckoutOrderDetailsApiFeature(): GlobalCheckoutOrderDetailsApiFeature
    fun cuisineSeeMoreFeature(): CuisineCarouselSeeMoreFeature
    fun ravelinIdProvider(): RavelinIdProvider
    fun glazeOrderHistoryFeature(): GlazeOrderHistoryFeature
    fun ordersAwaitingConfirmationOrderStatusFeature(): OrdersAwaitingConfirmationOrderStatusFeature
    fun plasticWasteInfoFeature(): PlasticWasteInfoFeature

    @Component.Builder
    interface Builder {
        fun build(): AppComponent
        /**
         * Binds the given object itself into the graph as the Application instance; application()
         * above returns exactly this object.
         */
        @BindsInstance fun application(application: Application): Builder
        @BindsInstance fun countryCode(countryCode: CountryCode): Builder
        @BindsInstance fun environment(environment: Environment): Builder
        /**
         * The EnableAnalytics and RunningUiTest qualifiers keep these two Boolean instances as
         * distinct keys; without them both setters would bind the same key and Dagger would report
         * a duplicate binding.
         */
        @BindsInstance fun enableAnalytics(@EnableAnalytics enableAnalytics: Boolean): Builder
        @BindsInstance fun runningUiTest(@RunningUiTest runningUiTest: Boolean): Builder
        /**
         * Bound as an instance instead of from a module, so callers of initAppComponent can pass
         * contexts other than DefaultCoroutineContexts.
         */
        @BindsInstance fun coroutineContexts(coroutineContexts: CoroutineContexts): Builder
    }

    companion object {
        /**
         * Set by initAppComponent; reading it earlier throws UninitializedPropertyAccessException,
         * and each later call replaces it with a new graph whose app-scoped objects are not shared
         * with the previous one.
         */
        lateinit var instance: AppComponent

        @JvmOverloads
        fun initAppComponent(
            application: Application,
            countryCode: CountryCode,
            environment: Environment,
            enableAnalytics: Boolean,
            runningUiTest: Boolean,
            coroutineContexts: CoroutineContexts = DefaultCoroutineContexts
        ): AppComponent {
            // Both preference objects are initialised with the application before the graph is
            // built, so they are ready by the time the component or anything read from it is used.
            DebugPreferences.init(application)
            RenvaLioPreferences.init(application)
            // DaggerAppComponent is the class Dagger generates from this interface; the chain
            // calls every builder setter, so build() has all the instances it needs.
            instance = DaggerAppComponent
                .builder()
                .application(application)
                .countryCode(countryCode)
                .environment(environment)
                .enableAnalytics(enableAnalytics)
                .runningUiTest(runningUiTest)
                .coroutineContexts(coroutineContexts)
                .build()

            // The returned object is the same one now stored in instance, so callers may keep
            // either reference.
            return instance
        }
    }
}
