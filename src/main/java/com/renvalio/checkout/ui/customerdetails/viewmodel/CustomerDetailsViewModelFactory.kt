/*
 * Creates the customer details view model and supplies its dependencies. The factory receives
 * fourteen collaborators once, through an internal constructor, so only code in the same module
 * can build it. Each call to create builds a new CustomerDetailsViewModel. That view model gets
 * the SavedStateHandle passed to that call, followed by the same stored dependencies every time.
 * No other state is kept between calls.
 */
package com.renvalio.checkout.ui.customerdetails.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.checkout.api.repository.CheckoutRepository
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsErrorMapper
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsMapper
import com.renvalio.checkout.ui.customerdetails.tracking.CustomerDetailsEventLogger
import com.renvalio.checkout.ui.customerdetails.usecases.LocationResolutionUseCase
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker
import com.renvalio.configuration.CountryCode
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.utilities.viewmodel.ViewModelAssistedFactory

/**
 * Silences the long-parameter-list warning raised by the fourteen constructor dependencies.
 */
@Suppress("LongParameterList")
class CustomerDetailsViewModelFactory internal constructor(
    private val checkoutRepository: CheckoutRepository,
    private val consumerRepository: ConsumerRepository,
    private val checkoutDispatcherData: CheckoutDispatcher.DispatcherData,
    private val nativeCheckoutFeatures: NativeCheckoutFeatures,
    private val displayCustomerDetailsMapper: DisplayCustomerDetailsMapper,
    private val bestAddressPicker: BestAddressPicker,
    private val locationResolutionUseCase: LocationResolutionUseCase,
    private val googlePayPaymentsUtil: GooglePayPaymentsUtil,
    private val displayCustomerDetailsErrorMapper: DisplayCustomerDetailsErrorMapper,
    private val authStateProvider: AuthStateProvider,
    private val customerDetailsEventLogger: CustomerDetailsEventLogger,
    private val checkoutLogger: CheckoutLogger,
    private val basketCache: BasketCache,
    private val countryCode: CountryCode
) : ViewModelAssistedFactory<CustomerDetailsViewModel> {
    /**
     * Arguments are positional, so their order must match the view model's constructor, not this
     * class's field order. For example, displayCustomerDetailsMapper comes before
     * checkoutDispatcherData here, although it is declared after it above. The handle goes first
     * because it belongs to the single view model instance. The remaining arguments are shared
     * objects from the factory.
     */
    override fun create(savedStateHandle: SavedStateHandle) = CustomerDetailsViewModel(
        savedStateHandle,
        checkoutRepository,
        consumerRepository,
        displayCustomerDetailsMapper,
        checkoutDispatcherData,
        nativeCheckoutFeatures,
        bestAddressPicker,
        locationResolutionUseCase,
        googlePayPaymentsUtil,
        displayCustomerDetailsErrorMapper,
        authStateProvider,
        customerDetailsEventLogger,
        checkoutLogger,
        basketCache,
        countryCode
    )
}
