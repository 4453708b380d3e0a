/*
 * Builds the ViewsConfiguration that sets, per country, whether each address form element is
 * REQUIRED, OPTIONAL or GONE. Two settings come from feature toggles first and are shared by every
 * supported country: the postcode requirement and the postcode help visibility. The country then
 * picks the layout of the four street lines, city, address name and delete elements. AU and NZ
 * throw IllegalStateException, and any unlisted country throws NoWhenBranchMatchedException.
 * ResolveHintsUseCase reads this configuration to star required fields.
 */
package com.renvalio.addressbook.ui.address

import com.renvalio.addressbook.ui.address.Requirement.GONE
import com.renvalio.addressbook.ui.address.Requirement.OPTIONAL
import com.renvalio.addressbook.ui.address.Requirement.REQUIRED
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.CountryCode.AU
import com.renvalio.configuration.CountryCode.DK
import com.renvalio.configuration.CountryCode.ES
import com.renvalio.configuration.CountryCode.IE
import com.renvalio.configuration.CountryCode.IT
import com.renvalio.configuration.CountryCode.NO
import com.renvalio.configuration.CountryCode.NZ
import com.renvalio.configuration.CountryCode.UK

import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

class ResolveViewsConfigurationUseCase @Inject constructor(
    private val countryCode: CountryCode,
    private val features: AddressScreenFeatures
) {

    /**
     * with(countryCode) makes this refer to the country inside the when below, and the when's
     * value is what invoke returns.
     */
    operator fun invoke() = with(countryCode) {
        // The postcode is never GONE here; the feature only relaxes it from REQUIRED to OPTIONAL.
        val optionalPostCodeRequirement =
            if (features.hasDeliveryAddressPostcodeOptionalFeatureEnabled()) {
                OPTIONAL
            } else {
                REQUIRED
            }
        // Postcode help is either shown as REQUIRED or hidden with GONE, never OPTIONAL.
        val postCodeHelpRequirement = when (features.hasPostCodeHelpEnabled()) {
            true -> REQUIRED
            false -> GONE
        }
        when {
            // These checks run after both toggles are read, so the feature getters are called even
            // for countries that then throw.
            this === AU || this === NZ -> {
                throw IllegalStateException("${countryCode.name} does not support {native_customer_details}")
            }
            this === DK -> REQUIRED.let {
                ViewsConfiguration(
                    line1 = UiElement.Line(it),
                    line2 = UiElement.Line(it),
                    line3 = UiElement.Line(OPTIONAL),
                    line4 = UiElement.Line(GONE),
                    city = UiElement.City(it),
                    postCode = UiElement.Postcode(optionalPostCodeRequirement),
                    helpPostCode = UiElement.HelpPostCode(postCodeHelpRequirement),
                    addressName = UiElement.AddressName(it),
                    delete = UiElement.Delete(it)
                )
            }
            this === IE || this === ES -> REQUIRED.let {
                OPTIONAL.let { optional ->
                    ViewsConfiguration(
                        line1 = UiElement.Line(it),
                        line2 = UiElement.Line(optional),
                        line3 = UiElement.Line(optional),
                        line4 = UiElement.Line(GONE),
                        city = UiElement.City(it),
                        postCode = UiElement.Postcode(optionalPostCodeRequirement),
                        helpPostCode = UiElement.HelpPostCode(postCodeHelpRequirement),
                        addressName = UiElement.AddressName(it),
                        delete = UiElement.Delete(it)
                    )
                }
            }
            this === IT -> REQUIRED.let {
                ViewsConfiguration(
                    line1 = UiElement.Line(it),
                    line2 = UiElement.Line(it),
                    line3 = UiElement.Line(it),
                    line4 = UiElement.Line(OPTIONAL),
                    city = UiElement.City(it),
                    postCode = UiElement.Postcode(optionalPostCodeRequirement),
                    helpPostCode = UiElement.HelpPostCode(postCodeHelpRequirement),
                    addressName = UiElement.AddressName(it),
                    delete = UiElement.Delete(it)
                )
            }
            this === NO -> REQUIRED.let {
                OPTIONAL.let { optional ->
                    ViewsConfiguration(
                        line1 = UiElement.Line(it),
                        line2 = UiElement.Line(optional),
                        line3 = UiElement.Line(optional),
                        line4 = UiElement.Line(optional),
                        city = UiElement.City(it),
                        postCode = UiElement.Postcode(optionalPostCodeRequirement),
                        helpPostCode = UiElement.HelpPostCode(postCodeHelpRequirement),
                        addressName = UiElement.AddressName(it),
                        delete = UiElement.Delete(it)
                    )
                }
            }
            this === UK -> REQUIRED.let {
                OPTIONAL.let { optional ->
                    GONE.let { gone ->
                        ViewsConfiguration(
                            line1 = UiElement.Line(it),
                            line2 = UiElement.Line(optional),
                            line3 = UiElement.Line(optional),
                            line4 = UiElement.Line(gone),
                            city = UiElement.City(it),
                            postCode = UiElement.Postcode(optionalPostCodeRequirement),
                            helpPostCode = UiElement.HelpPostCode(postCodeHelpRequirement),
                            addressName = UiElement.AddressName(gone),
                            delete = UiElement.Delete(gone)
                        )
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
