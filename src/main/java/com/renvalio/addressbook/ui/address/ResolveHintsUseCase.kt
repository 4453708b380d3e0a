/*
 * Builds the hint texts for the six address inputs (four street lines, city and postcode) and
 * returns them as a HintProvider. Each hint is first picked from string resources by country: IE,
 * DK, NO, IT and ES have their own strings, and every other country shares a default. Then any
 * field that the injected ViewsConfiguration marks REQUIRED gets an asterisk appended. The country
 * and configuration are fixed at construction, so repeated calls differ only if the Resources
 * return different strings.
 */
package com.renvalio.addressbook.ui.address

import android.content.res.Resources

import com.renvalio.addressbook.ui.R
import com.renvalio.addressbook.ui.address.Requirement.REQUIRED
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.CountryCode.DK
import com.renvalio.configuration.CountryCode.ES
import com.renvalio.configuration.CountryCode.IE
import com.renvalio.configuration.CountryCode.IT
import com.renvalio.configuration.CountryCode.NO

import javax.inject.Inject

class ResolveHintsUseCase @Inject constructor(
    private val viewsConfiguration: ViewsConfiguration,
    private val countryCode: CountryCode,
    private val resources: Resources
) {

    /**
     * with(resources) lets the getString calls resolve against the injected Resources, and the
     * block's last expression, the HintProvider, becomes the return value.
     */
    operator fun invoke() = with(resources) {
        // These are var because the REQUIRED checks below may replace each text with a starred
        // copy; a country not listed, such as UK, falls to the unsuffixed default string.
        var line1 = when (countryCode) {
            IE -> getString(R.string.global_address_book_hint_street_address_line_1_ie)
            DK -> getString(R.string.global_address_book_hint_street_address_line_1_dk)
            NO -> getString(R.string.global_address_book_hint_street_address_line_1_no)
            IT -> getString(R.string.global_address_book_hint_street_address_line_1_it)
            ES -> getString(R.string.global_address_book_hint_street_address_line_1_es)
            else -> getString(R.string.global_address_book_hint_street_address_line_1)
        }

        var line2 = when (countryCode) {
            IE -> getString(R.string.global_address_book_hint_street_address_line_2_ie)
            DK -> getString(R.string.global_address_book_hint_street_address_line_2_dk)
            NO -> getString(R.string.global_address_book_hint_street_address_line_2_no)
            IT -> getString(R.string.global_address_book_hint_street_address_line_2_it)
            ES -> getString(R.string.global_address_book_hint_street_address_line_2_es)
            else -> getString(R.string.global_address_book_hint_street_address_line_2)
        }

        var line3 = when (countryCode) {
            IE -> getString(R.string.global_address_book_hint_street_address_line_3_ie)
            DK -> getString(R.string.global_address_book_hint_street_address_line_3_dk)
            NO -> getString(R.string.global_address_book_hint_street_address_line_3_no)
            IT -> getString(R.string.global_address_book_hint_street_address_line_3_it)
            ES -> getString(R.string.global_address_book_hint_street_address_line_3_es)
            else -> getString(R.string.global_address_book_hint_street_address_line_3)
        }

        var line4 = when (countryCode) {
            IE -> getString(R.string.global_address_book_hint_street_address_line_4_ie)
            DK -> getString(R.string.global_address_book_hint_street_address_line_4_dk)
            NO -> getString(R.string.global_address_book_hint_street_address_line_4_no)
            IT -> getString(R.string.global_address_book_hint_street_address_line_4_it)
            ES -> getString(R.string.global_address_book_hint_street_address_line_4_es)
            else -> getString(R.string.global_address_book_hint_street_address_line_4)
        }

        // City and postcode follow the same country selection as the street lines, with the same
        // five countries having their own strings.
        var city = when (countryCode) {
            IE -> getString(R.string.global_address_book_hint_city_ie)
            DK -> getString(R.string.global_address_book_hint_city_dk)
            NO -> getString(R.string.global_address_book_hint_city_no)
            IT -> getString(R.string.global_address_book_hint_city_it)
            ES -> getString(R.string.global_address_book_hint_city_es)
            else -> getString(R.string.global_address_book_hint_city)
        }

        var postCode = when (countryCode) {
            IE -> getString(R.string.global_address_book_hint_postcode_ie)
            DK -> getString(R.string.global_address_book_hint_postcode_dk)
            NO -> getString(R.string.global_address_book_hint_postcode_no)
            IT -> getString(R.string.global_address_book_hint_postcode_it)
            ES -> getString(R.string.global_address_book_hint_postcode_es)
            else -> getString(R.string.global_address_book_hint_postcode)
        }

        if (viewsConfiguration.line1.requirement === REQUIRED) {
            line1 = String.format("%s*", line1)
        }

        if (viewsConfiguration.line2.requirement === REQUIRED) {
            line2 = String.format("%s*", line2)
        }

        if (viewsConfiguration.line3.requirement === REQUIRED) {
            line3 = String.format("%s*", line3)
        }

        if (viewsConfiguration.line4.requirement === REQUIRED) {
            line4 = String.format("%s*", line4)
        }

        if (viewsConfiguration.city.requirement === REQUIRED) {
            city = String.format("%s*", city)
        }

        // In the configuration built by ResolveViewsConfigurationUseCase, the postcode is
        // REQUIRED, and so starred, exactly when the postcode-optional feature is off.
        if (viewsConfiguration.postCode.requirement === REQUIRED) {
            postCode = String.format("%s*", postCode)
        }

        // The arguments are positional and all are Strings, so their order must match
        // HintProvider's constructor; a swap would still compile.
        HintProvider(line1, line2, line3, line4, city, postCode)
    }
}
