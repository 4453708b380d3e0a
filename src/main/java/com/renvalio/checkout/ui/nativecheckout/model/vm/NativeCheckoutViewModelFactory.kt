/*
 * Builds the native checkout view model from dependencies handed to the factory once. The
 * constructor stores every collaborator, and each call to create passes them all, in the same
 * order, into a new NativeCheckoutViewModel, so every view model made by one factory shares the
 * same instances. The requested class is never inspected: create always returns a
 * NativeCheckoutViewModel cast to the caller's type.
 */
package com.renvalio.checkout.ui.nativecheckout.model.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.checkout.api.repository.CheckoutRepository
import com.renvalio.checkout.featureflags.CheckoutHideTimeOnAsapFeature
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker
import com.renvalio.checkout.ui.nativecheckout.addresses.ValidatedAddressMapperForCheckout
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

/**
 * The constructor is internal, so only code in the same module can build the factory. The fields
 * are held for the factory's whole lifetime and reused unchanged by every create call.
 */
class NativeCheckoutViewModelFactory internal constructor(
    private val consumerRepository: ConsumerRepository,
    private val checkoutRepository: CheckoutRepository,
    private val geolocationRepository: GeolocationRepository,
    private val countryCode: CountryCode,
    private val timeProvider: TimeProvider,
    private val prettyDateFormatter: PrettyDateFormatter,
    private val authStateProvider: AuthStateProvider,
    private val appConfiguration: AppConfiguration,
    private val networkConfiguration: NetworkConfiguration,
    private val preferences: RenvaLioPreferences,
    private val checkoutDispatcherData: CheckoutDispatcher.DispatcherData,
    private val bestAddressPicker: BestAddressPicker,
    private val checkoutDeliveryTimeBandsFeature: CheckoutDeliveryTimeBandsFeature,
    private val validatedAddressMapperForCheckout: ValidatedAddressMapperForCheckout,
    private val checkoutSendValidatedLocationFeature: CheckoutSendValidatedLocationFeature,
    private val nativeCheckoutFeatures: NativeCheckoutFeatures,
    private val recentSearchManager: RecentSearchManager,
    private val addressLocationValidator: AddressLocationValidator,
    private val checkoutMapTracker: CheckoutMapTracker,
    private val nativeCheckoutEventLogger: NativeCheckoutEventLogger,
    private val checkoutHideTimeOnAsapFeature: CheckoutHideTimeOnAsapFeature,
    private val getConsumerUseCase: GetConsumerConsideringHttpErrorsUseCase,
    private val crashLogger: CrashLogger,
    private val shouldCaptureMarketingConsentUseCase: ShouldCaptureMarketingConsentUseCase,
) : ViewModelProvider.Factory {

    // The suppression covers the cast on return, because T is erased at runtime and the cast
    // cannot be checked there.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, so their order has to follow NativeCheckoutViewModel's
        // parameter list. A new instance is built on every call, and keeping one instance per
        // screen is left to the ViewModelProvider that calls create.
        val vm =
            NativeCheckoutViewModel(
                consumerRepository,
                checkoutRepository,
                geolocationRepository,
                countryCode,
                timeProvider,
                prettyDateFormatter,
                authStateProvider,
                appConfiguration,
                networkConfiguration,
                preferences,
                checkoutDispatcherData,
                bestAddressPicker,
                checkoutDeliveryTimeBandsFeature,
                validatedAddressMapperForCheckout,
                checkoutSendValidatedLocationFeature,
                nativeCheckoutFeatures,
                recentSearchManager,
                addressLocationValidator,
                checkoutMapTracker,
                nativeCheckoutEventLogger,
                checkoutHideTimeOnAsapFeature,
                getConsumerUseCase,
                crashLogger,
                shouldCaptureMarketingConsentUseCase,
            )

        // Callers must ask for NativeCheckoutViewModel or one of its supertypes. Because of
        // erasure, a request for another class does not fail on this line but where the caller
        // first uses the result as that class.
        return vm as T
    }
}
