/*
 * Provides the dependencies of the native checkout view-model factory. These include the
 * best-address picker chosen for the configured country and the dispatcher data read from the
 * launching activity's intent. No method carries a scope annotation, so Dagger creates a fresh
 * picker, tracker, dispatcher data and factory on every injection request. The factory method is
 * where everything meets: it takes the picker, dispatcher data and map tracker from the other
 * methods here and passes them, with repositories, feature flags and loggers, into
 * NativeCheckoutViewModelFactory.
 */
package com.renvalio.checkout.ui.nativecheckout.di

import android.app.Activity

import com.renvalio.analytics.EventLogger
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.checkout.api.repository.CheckoutRepository
import com.renvalio.checkout.featureflags.CheckoutHideTimeOnAsapFeature
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker
import com.renvalio.checkout.ui.nativecheckout.addresses.IntlBestAddressPicker
import com.renvalio.checkout.ui.nativecheckout.addresses.UkBestAddressPicker
import com.renvalio.checkout.ui.nativecheckout.addresses.ValidatedAddressMapperForCheckout
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModelFactory
import com.renvalio.checkout.ui.nativecheckout.tracking.CheckoutMapTracker
import com.renvalio.checkout.ui.nativecheckout.tracking.NativeCheckoutEventLogger
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.experiment.fullstack.CheckoutDeliveryTimeBandsFeature
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature
import com.renvalio.location.api.geo.repository.GeolocationRepository
import com.renvalio.location.api.recentsearch.AddressLocationValidator
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.logging.CrashLogger
import com.renvalio.user.preferences.api.usecase.ShouldCaptureMarketingConsentUseCase
import com.renvalio.utilities.formatting.PrettyDateFormatter
import com.renvalio.utilities.time.TimeProvider

import dagger.Module
import dagger.Provides

@Module
object NativeCheckoutViewModelModule {

    /**
     * Dagger must be able to supply both preferences and recentSearchManager, even though each
     * branch uses only one of them. For example, CountryCode.UK yields UkBestAddressPicker backed
     * by recent searches. Any other country code falls to else and yields IntlBestAddressPicker
     * backed by preferences.
     */
    @Provides
    internal fun provideBestAddressPicker(
        countryCode: CountryCode,
        preferences: RenvaLioPreferences,
        recentSearchManager: RecentSearchManager
    ): BestAddressPicker = when (countryCode) {
        CountryCode.UK -> UkBestAddressPicker(recentSearchManager)
        else -> IntlBestAddressPicker(preferences)
    }

    /**
     * Both !! operators make this a precondition. The activity must have been started with an
     * intent that has extras containing a DispatcherData parcelable under EXTRA_DISPATCHER_PARAMS.
     * Otherwise injection fails with a NullPointerException. Because the binding is unscoped, the
     * extras are read again on each request.
     */
    @Provides
    internal fun provideCheckoutDispatcherData(activity: Activity): CheckoutDispatcher.DispatcherData =
        activity.intent.extras!!.getParcelable<CheckoutDispatcher.DispatcherData>(
            "EXTRA_DISPATCHER_PARAMS"
        )!!

    /**
     * Wraps the general analytics EventLogger. A new tracker is built for each request, because
     * this binding has no scope.
     */
    @Provides
    internal fun provideCheckoutMapTracker(eventLogger: EventLogger): CheckoutMapTracker =
        CheckoutMapTracker(eventLogger)

    /**
     * The factory depends on provideCheckoutDispatcherData, so building it also requires the
     * launching intent's extras described above. Every argument is named, so parameter order does
     * not matter here. dynamicConfig is passed under the factory's appConfiguration parameter, and
     * every other argument keeps its own name.
     */
    @Provides
    internal fun provideNativeCheckoutViewModelFactory(
        consumerRepository: ConsumerRepository,
        checkoutRepository: CheckoutRepository,
        geolocationRepository: GeolocationRepository,
        countryCode: CountryCode,
        timeProvider: TimeProvider,
        prettyDateFormatter: PrettyDateFormatter,
        authStateProvider: AuthStateProvider,
        dynamicConfig: AppConfiguration,
        networkConfiguration: NetworkConfiguration,
        preferences: RenvaLioPreferences,
        checkoutDispatcherData: CheckoutDispatcher.DispatcherData,
        bestAddressPicker: BestAddressPicker,
        checkoutDeliveryTimeBandsFeature: CheckoutDeliveryTimeBandsFeature,
        validatedAddressMapperForCheckout: ValidatedAddressMapperForCheckout,
        checkoutSendValidatedLocationFeature: CheckoutSendValidatedLocationFeature,
        nativeCheckoutFeatures: NativeCheckoutFeatures,
        recentSearchManager: RecentSearchManager,
        addressLocationValidator: AddressLocationValidator,
        checkoutMapTracker: CheckoutMapTracker,
        nativeCheckoutEventLogger: NativeCheckoutEventLogger,
        checkoutHideTimeOnAsapFeature: CheckoutHideTimeOnAsapFeature,
        getConsumerUseCase: GetConsumerConsideringHttpErrorsUseCase,
        crashLogger: CrashLogger,
        shouldCaptureMarketingConsentUseCase: ShouldCaptureMarketingConsentUseCase,
    ): NativeCheckoutViewModelFactory = NativeCheckoutViewModelFactory(
        consumerRepository = consumerRepository,
        checkoutRepository = checkoutRepository,
        geolocationRepository = geolocationRepository,
        countryCode = countryCode,
        timeProvider = timeProvider,
        prettyDateFormatter = prettyDateFormatter,
        authStateProvider = authStateProvider,
        appConfiguration = dynamicConfig,
        networkConfiguration = networkConfiguration,
        preferences = preferences,
        checkoutDispatcherData = checkoutDispatcherData,
        bestAddressPicker = bestAddressPicker,
        checkoutDeliveryTimeBandsFeature = checkoutDeliveryTimeBandsFeature,
        validatedAddressMapperForCheckout = validatedAddressMapperForCheckout,
        checkoutSendValidatedLocationFeature = checkoutSendValidatedLocationFeature,
        nativeCheckoutFeatures = nativeCheckoutFeatures,
        recentSearchManager = recentSearchManager,
        addressLocationValidator = addressLocationValidator,
        checkoutMapTracker = checkoutMapTracker,
        nativeCheckoutEventLogger = nativeCheckoutEventLogger,
        checkoutHideTimeOnAsapFeature = checkoutHideTimeOnAsapFeature,
        getConsumerUseCase = getConsumerUseCase,
        crashLogger = crashLogger,
        shouldCaptureMarketingConsentUseCase = shouldCaptureMarketingConsentUseCase,
    )
}
