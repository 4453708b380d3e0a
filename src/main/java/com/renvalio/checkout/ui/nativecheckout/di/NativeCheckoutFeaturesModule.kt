/*
 * Supplies NativeCheckoutFeatures to the checkout components by gathering the country code, the
 * individual feature objects and a Google Play services check from the graph into one object. The
 * provider carries no scope annotation, so Dagger runs it again for each request for
 * NativeCheckoutFeatures.
 */
package com.renvalio.checkout.ui.nativecheckout.di

import com.renvalio.checkout.DeliveryNotesFeature
import com.renvalio.checkout.featureflags.CheckoutHideTimeOnAsapFeature
import com.renvalio.checkout.featureflags.MapValidationFeature
import com.renvalio.checkout.featureflags.MarketingConsentFeature
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures
import com.renvalio.configuration.CountryCode
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature
import com.renvalio.experiment.fullstack.GeocodableAddressValidationFeature
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature
import com.renvalio.experiment.fullstack.PayPalFeature
import com.renvalio.utilities.api.hms.MobileServicesChecker
import dagger.Module
import dagger.Provides

@Module
object NativeCheckoutFeaturesModule {

    /**
     * Arguments are positional and follow the constructor's order rather than this parameter list:
     * countryCode goes ninth. The Play services check runs here, so its result, not the checker,
     * goes in last.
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
        checkoutSendValidatedLocationFeature: CheckoutSendValidatedLocationFeature,
        mobileServicesChecker: MobileServicesChecker,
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
}
