/*
 * Checks by prefix whether the app id starts with the injected country's package id, so
 * com.renvalio.app.uk.debug counts for UK.
 */
package com.renvalio.configuration

import javax.inject.Inject

class CountryCodeUtil @Inject constructor(
    private val countryCode: CountryCode,
    private val applicationInfo: ApplicationInfo,
) {
    fun isNativeCountry(): Boolean {
        return applicationInfo.appId.startsWith(countryCode.packageId)
    }
}
