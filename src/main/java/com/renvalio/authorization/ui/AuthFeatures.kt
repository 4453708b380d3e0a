package com.renvalio.authorization.ui

import com.renvalio.configuration.CountryCode
import javax.inject.Inject

/**
 * To abstract country level decisions in this module
 */
class AuthFeatures @Inject constructor(
    val countryCode: CountryCode
) {

    /**
     * The name field on account creation is shown only for the UK.
     */
    fun hasCreateAccountNameField(): Boolean = countryCode == CountryCode.UK
}
