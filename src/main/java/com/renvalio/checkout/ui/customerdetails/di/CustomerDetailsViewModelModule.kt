/*
 * Supplies the bindings the customer details component needs beyond AppComponent: launch data read
 * from the activity intent, a feature bundle, a Google Pay helper, a country-specific address
 * picker and the view model factory that takes them all. None of these providers is scoped, so
 * each request runs its provider again. The country code decides which address picker is built.
 * The activity is the source of both the intent extras and the Resources handed out.
 */
package com.renvalio.checkout.ui.customerdetails.di

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.checkout.DeliveryNotesFeature
import com.renvalio.checkout.api.repository.CheckoutRepository
import com.renvalio.checkout.featureflags.CheckoutHideTimeOnAsapFeature
import com.renvalio.checkout.featureflags.MapValidationFeature
import com.renvalio.checkout.featureflags.MarketingConsentFeature
import com.renvalio.checkout.gpay.GooglePayConstants
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsErrorMapper
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsMapper
import com.renvalio.checkout.ui.customerdetails.tracking.CustomerDetailsEventLogger
import com.renvalio.checkout.ui.customerdetails.usecases.LocationResolutionUseCase
import com.renvalio.checkout.ui.customerdetails.viewmodel.CustomerDetailsViewModelFactory
import com.renvalio.checkout.ui.nativecheckout.MapAddressToDisplay
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker
import com.renvalio.checkout.ui.nativecheckout.addresses.IntlBestAddressPicker
import com.renvalio.checkout.ui.nativecheckout.addresses.UkBestAddressPicker
import com.renvalio.configuration.CountryCode
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature
import com.renvalio.experiment.fullstack.GeocodableAddressValidationFeature
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature
import com.renvalio.experiment.fullstack.PayPalFeature
import com.renvalio.location.api.ValidationExpressionProvider
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.utilities.api.hms.MobileServicesChecker
import dagger.Module
import dagger.Provides

@Module
object CustomerDetailsViewModelModule {

    @Provides
    internal fun provideCheckoutDispatcherData(activity: Activity): CheckoutDispatcher.DispatcherData {
        // The intent must carry extras, and those extras must hold a parcelable under this key. If
        // either is absent, the !! throws a NullPointerException while the graph is being
        // resolved.
        return activity.intent.extras!!.getParcelable("EXTRA_DISPATCHER_PARAMS")!!
    }

    @Provides
    internal fun provideMapAddressToDisplay(
        validationExpressionProvider: ValidationExpressionProvider,
        activity: Activity
    ) = MapAddressToDisplay(
        validationExpressionProvider,
        activity.resources
    )

    /**
     * Play services availability is checked once, when this bundle is built, and is stored as a
     * plain Boolean. The constructor arguments are positional, so their order must match the
     * NativeCheckoutFeatures parameter list, which ends with countryCode and that flag.
     */
    @Provides
    internal fun provideNativeCheckoutFeatures(
        countryCode: CountryCode,
        payPalFeature: PayPalFeature,
        geocodableDeliveryBasketFeature: GeocodableDeliveryBasketFeature,
        geocodableAddressValidationFeature: GeocodableAddressValidationFeature,
        deliveryNotesFeature: DeliveryNotesFeature,
        mapValidationFeature: MapValidationFeature,
        marketingConsentFeature: MarketingConsentFeature,
        mobileServicesChecker: MobileServicesChecker,
        checkoutSendValidatedLocationFeature: CheckoutSendValidatedLocationFeature,
        checkoutHideTimeOnAsapFeature: CheckoutHideTimeOnAsapFeature,
    ) = NativeCheckoutFeatures(
        payPalFeature,
        geocodableDeliveryBasketFeature,
        geocodableAddressValidationFeature,
        deliveryNotesFeature,
        mapValidationFeature,
        marketingConsentFeature,
        checkoutSendValidatedLocationFeature,
        checkoutHideTimeOnAsapFeature,
        countryCode,
        mobileServicesChecker.isGooglePlayServicesAvailable()
    )

    /**
     * Named arguments let the factory's parameter order change without breaking this call. Every
     * dependency, including the dispatcher data read from the intent, is resolved before the
     * factory exists.
     */
    @Provides
    internal fun provideNativeCheckoutNewViewModelFactory(
        checkoutRepository: CheckoutRepository,
        consumerRepository: ConsumerRepository,
        checkoutDispatcherData: CheckoutDispatcher.DispatcherData,
        nativeCheckoutFeatures: NativeCheckoutFeatures,
        displayCustomerDetailsMapper: DisplayCustomerDetailsMapper,
        bestAddressPicker: BestAddressPicker,
        locationResolutionUseCase: LocationResolutionUseCase,
        googlePayPaymentsUtil: GooglePayPaymentsUtil,
        displayCustomerDetailsErrorMapper: DisplayCustomerDetailsErrorMapper,
        authStateProvider: AuthStateProvider,
        customerDetailsEventLogger: CustomerDetailsEventLogger,
        checkoutLogger: CheckoutLogger,
        basketCache: BasketCache,
        countryCode: CountryCode
    ): CustomerDetailsViewModelFactory {
        return CustomerDetailsViewModelFactory(
            checkoutRepository = checkoutRepository,
            consumerRepository = consumerRepository,
            checkoutDispatcherData = checkoutDispatcherData,
            nativeCheckoutFeatures = nativeCheckoutFeatures,
            displayCustomerDetailsMapper = displayCustomerDetailsMapper,
            bestAddressPicker = bestAddressPicker,
            locationResolutionUseCase = locationResolutionUseCase,
            googlePayPaymentsUtil = googlePayPaymentsUtil,
            displayCustomerDetailsErrorMapper = displayCustomerDetailsErrorMapper,
            authStateProvider = authStateProvider,
            customerDetailsEventLogger = customerDetailsEventLogger,
            checkoutLogger = checkoutLogger,
            basketCache = basketCache,
            countryCode = countryCode
        )
    }

    /**
     * The payments client is built against the application context. Its environment comes only
     * from GooglePayConstants.WALLET_ENVIRONMENT, so the switch between the test and production
     * Wallet environments is made in that constant.
     */
    @Provides
    internal fun providePaymentsClient(application: Application): PaymentsClient {
        return Wallet.getPaymentsClient(
            application,
            Wallet.WalletOptions.Builder().setEnvironment(GooglePayConstants.WALLET_ENVIRONMENT).build()
        )
    }

    @Provides
    internal fun provideGooglePayPaymentsUtil(
        paymentsClient: PaymentsClient,
        gson: Gson,
    ): GooglePayPaymentsUtil {

        // newBuilder copies the shared Gson's settings into a fresh builder, so only this copy
        // gets IDENTITY naming, which keeps JSON keys exactly as the property names. The injected
        // instance used elsewhere is left unchanged. The local val shadows the parameter.
        val gson = gson.newBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .create()
        return GooglePayPaymentsUtil(paymentsClient, gson)
    }

    @Provides
    internal fun provideBestAddressPicker(
        countryCode: CountryCode,
        preferences: RenvaLioPreferences,
        recentSearchManager: RecentSearchManager,
    ): BestAddressPicker {
        // Only CountryCode.UK gets the picker backed by recent searches; every other country falls
        // to the preferences-based picker. Dagger still resolves both RenvaLioPreferences and
        // RecentSearchManager on every call, so both must stay bindable even though each call uses
        // only one.
        return when(countryCode) {
            CountryCode.UK ->  {
                UkBestAddressPicker(recentSearchManager)
            }
            else -> {
                IntlBestAddressPicker(preferences)
            }
        }
    }

    @Provides
    fun provideResources(activity: Activity): Resources {
        return activity.resources
    }
}
