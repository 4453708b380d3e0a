/*
 * Checks form input: address lines, names and cities pass when not null or blank, while a postcode
 * must also fully match a regex built from the string resource the provider names.
 */
package com.renvalio.addressbook.ui.address

import android.content.res.Resources

import com.renvalio.location.api.ValidationExpressionProvider

class UserInputValidator(
    private val validationExpressionProvider: ValidationExpressionProvider,
    resources: Resources,
    // By default the postcode pattern is read from the provider's string resource on each check
    private val postCodeRegex: () -> Regex = {
        val postcodeRegex: String = resources.getString(
            validationExpressionProvider.getValidationExpressionResourceId()
        )
        Regex(postcodeRegex)
    }
) {

    fun isAddressLineValid(addressLine: String?): Boolean = !addressLine.isNullOrBlank()

    fun isAddressNameValid(addressName: String?): Boolean = !addressName.isNullOrBlank()

    fun isCityValid(city: String?): Boolean = !city.isNullOrBlank()

    fun isPostCodeValid(postcode: String?): Boolean {
        if (postcode.isNullOrBlank()) {
            return false
        }

        // matches requires the entire string to fit the pattern, so extra trailing characters make
        // the postcode invalid.
        return postCodeRegex.invoke().matches(postcode)
    }
}
