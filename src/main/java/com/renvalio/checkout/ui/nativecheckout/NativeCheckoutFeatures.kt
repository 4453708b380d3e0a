/*
 * Answers checkout UI questions about which features are on, using two kinds of source: a fixed
 * country code and injected feature objects. Nine checks compare countryCode with CountryCode.UK,
 * so their answers cannot change for a given instance. The rest ask a feature object through
 * isFeatureEnabled() or read its properties on every call, so their answers follow whatever that
 * object reports at call time. Play services availability is a Boolean fixed at construction.
 */
package com.renvalio.checkout.ui.nativecheckout

import com.renvalio.checkout.DeliveryNotesFeature
import com.renvalio.checkout.featureflags.CheckoutHideTimeOnAsapFeature
import com.renvalio.checkout.featureflags.MapValidationFeature
import com.renvalio.checkout.featureflags.MarketingConsentFeature
import com.renvalio.configuration.CountryCode
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature
import com.renvalio.experiment.fullstack.GeocodableAddressValidationFeature
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature
import com.renvalio.experiment.fullstack.PayPalFeature

/**
 * Holds no mutable state of its own, since every input is a constructor parameter. Only
 * countryCode is public, so callers can read the country directly as well as through the has...
 * checks.
 */
class NativeCheckoutFeatures(
    private val payPalFeature: PayPalFeature,
    private val geocodableDeliveryBasketFeature: GeocodableDeliveryBasketFeature,
    private val geocodableAddressValidationFeature: GeocodableAddressValidationFeature,
    private val deliveryNotesFeature: DeliveryNotesFeature,
    private val mapValidationFeature: MapValidationFeature,
    private val marketingConsentFeature: MarketingConsentFeature,
    private val checkoutSendValidatedLocationFeature: CheckoutSendValidatedLocationFeature,
    private val checkoutHideTimeOnAsapFeature: CheckoutHideTimeOnAsapFeature,
    val countryCode: CountryCode,
    private val googlePlayServicesAvailable: Boolean
) {

    fun hasToolbarSubtitle(): Boolean = countryCode == CountryCode.UK

    fun hasPayPal(): Boolean = payPalFeature.isFeatureEnabled()

    /**
     * Depends only on the country and does not look at googlePlayServicesAvailable, which is read
     * separately through isGooglePlayServicesAvailable, so a caller that needs both conditions
     * must check both.
     */
    fun hasGooglePay(): Boolean = countryCode == CountryCode.UK

    fun hasNotesField(): Boolean = countryCode == CountryCode.UK

    fun hasTermsAndConditionsCheckBox(): Boolean = countryCode == CountryCode.UK

    fun hasYourDetailsSectionTitle(): Boolean = countryCode == CountryCode.UK

    fun hasInlineNotifications(): Boolean = countryCode == CountryCode.UK

    fun hasFullfilmentTimes(): Boolean = countryCode == CountryCode.UK

    fun hasOrderForLaterWarningDialog(): Boolean = countryCode == CountryCode.UK

    fun hasDeliveryTimeInfo(): Boolean = countryCode == CountryCode.UK

    fun hasSendValidatedLocationFeature(): Boolean =
        checkoutSendValidatedLocationFeature.isFeatureEnabled()

    fun hasCheckoutHideTimeOnAsapFeature(): Boolean =
        checkoutHideTimeOnAsapFeature.isFeatureEnabled()

    fun hasGeocodableDeliveryBasketFeatureEnabled(): Boolean =
        geocodableDeliveryBasketFeature.isFeatureEnabled()

    fun hasGeocodableAddressValidationFeatureEnabled(): Boolean =
        geocodableAddressValidationFeature.isFeatureEnabled()

    fun hasDeliveryNotesFeatureEnabled(): Boolean = deliveryNotesFeature.isFeatureEnabled()

    fun hasMapValidationFeatureEnabled(): Boolean = mapValidationFeature.isFeatureEnabled()

    fun hasMarketingConsentCheckBox(): Boolean = marketingConsentFeature.isFeatureEnabled()

    /**
     * Returns the value passed in at construction, so a later change on the device shows up only
     * in a new instance.
     */
    fun isGooglePlayServicesAvailable(): Boolean = googlePlayServicesAvailable

    /**
     * True only when the basket feature is enabled and its allowNonGeocodableAddresses property is
     * also true. For example, enabled false with the property true gives false, because && stops
     * at the first false operand.
     */
    fun allowNonGeocodableAddresses(): Boolean {
        return hasGeocodableDeliveryBasketFeatureEnabled() &&
                geocodableDeliveryBasketFeature.allowNonGeocodableAddresses
    }

    /**
     * Returns the feature's value whether or not hasGeocodableAddressValidationFeatureEnabled is
     * true.
     */
    fun geocodableAddressValidationMaximumAttempts(): Int {
        return geocodableAddressValidationFeature.maximumValidationAttempts
    }

    /**
     * Title and hint come from the delivery notes feature whether or not
     * hasDeliveryNotesFeatureEnabled returns true.
     */
    fun getDeliveryNotesTitle(): String = deliveryNotesFeature.title

    fun getDeliveryNotesHint(): String = deliveryNotesFeature.hint

    fun shouldInitialiseInSatelliteMode(): Boolean =
        mapValidationFeature.shouldInitialiseInSatelliteMode()

}
