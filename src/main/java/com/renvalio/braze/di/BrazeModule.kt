package com.renvalio.braze.di

import android.app.Application
import com.appboy.Appboy
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.braze.Braze
import com.renvalio.braze.BrazeAppboyNavigator
import com.renvalio.braze.BrazeEnvironmentProvider
import com.renvalio.braze.BrazeInAppMessageManagerListener
import com.renvalio.braze.BrazeInAppMessageViewFactory
import com.renvalio.braze.OfferBrazeSynchronizationTracker
import com.renvalio.braze.events.BrazeEventTrackingLogger
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.experiment.fullstack.GrowthOfferFeature
import com.renvalio.logging.CrashLogger
import com.renvalio.notifications.FirebasePushConfiguration
import com.renvalio.notifications.HuaweiPushConfiguration
import com.renvalio.notifications.PushConfiguration
import com.renvalio.utilities.api.hms.MobileServicesChecker
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * No binding here has a scope annotation, so every injection point gets the result of a fresh call
 * to these methods.
 */
@Module
class BrazeModule {

    /**
     * With no scope, every Appboy injection calls getInstance again with the application.
     */
    @Provides
    fun providesAppboy(
        application: Application
    ): Appboy = Appboy.getInstance(application)

    /**
     * isHms is read once, when this method runs, and is then held as a fixed value.
     */
    @Provides
    fun provideBrazeEnvironmentProvider(
        application: Application,
        mobileServicesChecker: MobileServicesChecker,
        countryCode: CountryCode,
        preferences: RenvaLioPreferences,
        authStateProvider: AuthStateProvider
    ): BrazeEnvironmentProvider =
        BrazeEnvironmentProvider(
            application = application,
            countryCode = countryCode,
            authStateProvider = authStateProvider,
            preferences = preferences,
            useHuaweiMobileServices = mobileServicesChecker.isHuaweiMobileServicesAvailable
        )

    /**
     * Appboy comes in as a Provider, so it is fetched only when Braze calls get(). Coroutine
     * contexts are always DefaultCoroutineContexts, not injected.
     */
    @Provides
    fun provideBraze(
        application: Application,
        appboy: Provider<Appboy>,
        pushConfiguration: PushConfiguration,
        crashLogger: CrashLogger,
        brazeInAppMessageManagerListener: BrazeInAppMessageManagerListener,
        brazeInAppMessageViewFactory: BrazeInAppMessageViewFactory,
        brazeEnvironment: BrazeEnvironmentProvider,
        brazeAppboyNavigator: BrazeAppboyNavigator
    ): Braze =
        Braze(
            coroutineContexts = DefaultCoroutineContexts,
            application = application,
            appboy = appboy,
            appboyNavigator = brazeAppboyNavigator,
            pushConfiguration = pushConfiguration,
            crashLogger = crashLogger,
            inAppMessageManagerListener = brazeInAppMessageManagerListener,
            inAppMessageViewFactory = brazeInAppMessageViewFactory,
            brazeEnvironmentProvider = brazeEnvironment
        )

    @Provides
    fun provideBrazeAppboyNavigator(
        crashLogger: CrashLogger
    ): BrazeAppboyNavigator =
        BrazeAppboyNavigator(crashLogger)

    @Provides
    fun provideBrazeEventTrackingLogger(
        appboy: Provider<Appboy>
    ): BrazeEventTrackingLogger = BrazeEventTrackingLogger(appboy)

    @Provides
    fun provideOfferExperimentImpressionTracker(
        appboy: Provider<Appboy>,
        growthOfferFeature: GrowthOfferFeature
    ): OfferBrazeSynchronizationTracker =
        OfferBrazeSynchronizationTracker(appboy, growthOfferFeature)

    @Provides
    fun providePushConfiguration(
        mobileServicesChecker: MobileServicesChecker,
        application: Application,
        countryCode: CountryCode
    ): PushConfiguration =
        when {
            // Country is checked before Huawei services. For example, UK with HMS gives Huawei, UK
            // without HMS gives Firebase, and any other country gives Firebase even when HMS is
            // present.
            countryCode != CountryCode.UK -> FirebasePushConfiguration()
            mobileServicesChecker.isHuaweiMobileServicesAvailable -> HuaweiPushConfiguration(
                application
            )
            else -> FirebasePushConfiguration()
        }
}
