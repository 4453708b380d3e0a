/*
 * Supplies fragment-scoped Dagger bindings for native checkout form validation, geolocation rules,
 * address mapping, time and dialog callbacks. Every method carries FragmentScope, so the component
 * that owns that scope builds each object once and gives the same instance to every consumer
 * inside it.
 */
package com.renvalio.checkout.ui.nativecheckout.di

import com.renvalio.checkout.ui.activityresultdelegates.RenvaLioDialogCallbackDelegate
import com.renvalio.checkout.ui.nativecheckout.GeolocationRequirement
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures
import com.renvalio.checkout.ui.nativecheckout.addresses.ValidatedAddressMapperForCheckout
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature
import com.renvalio.location.api.recentsearch.AddressLocationValidator
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.logging.CrashLogger
import com.renvalio.utilities.validation.FormValidator

import dagger.Module
import dagger.Provides

import java.time.Clock

@Module
object NativeCheckoutFragmentModule {

    @FragmentScope
    @Provides
    internal fun provideFormValidator(): FormValidator {
        return FormValidator()
    }

    @FragmentScope
    @Provides
    internal fun provideGeolocationRequirement(features: NativeCheckoutFeatures): GeolocationRequirement {
        // The requirement is built only from the checkout feature set. It takes no location or
        // permission input at this point.
        return GeolocationRequirement(features)
    }

    @FragmentScope
    @Provides
    internal fun providesClock(): Clock {
        // systemUTC reports the current instant in the UTC zone. Any date or time derived from
        // this clock is therefore in UTC, not in the device's time zone.
        return Clock.systemUTC()
    }

    /**
     * The return type is not declared, so Dagger binds the inferred RenvaLioDialogCallbackDelegate
     * type. Changing what the expression returns changes the binding key.
     */
    @FragmentScope
    @Provides
    internal fun providesRenvaLioDialogCallbackDelegate() = RenvaLioDialogCallbackDelegate()

    @FragmentScope
    @Provides
    internal fun providesValidatedAddressMapperForCheckout(
        recentSearchManager: RecentSearchManager,
        locationSearchAddressFeature: LocationSearchAddressFeature,
        checkoutSendValidatedLocationFeature: CheckoutSendValidatedLocationFeature,
        crashLogger: CrashLogger,
        addressLocationValidator: AddressLocationValidator
    ): ValidatedAddressMapperForCheckout {
        // Arguments are passed by position, so their order must follow the mapper's constructor
        // parameters.
        return ValidatedAddressMapperForCheckout(
            recentSearchManager, locationSearchAddressFeature, checkoutSendValidatedLocationFeature, crashLogger, addressLocationValidator
        )
    }
}
