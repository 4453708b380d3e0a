/*
 * Maps the injected country code to its deep link host string. The when has no else branch, so
 * adding a CountryCode value fails compilation until a host is added here.
 */
package com.renvalio.utilities

import com.renvalio.configuration.CountryCode
import javax.inject.Inject

class DeepLinkHost @Inject constructor(private val countryCode: CountryCode) {

    /**
     * A pure lookup with no fallback; every country gets its own host constant.
     */
    fun get(): String = when (countryCode) {
        CountryCode.UK -> UK_HOST
        CountryCode.AU -> AU_HOST
        CountryCode.NZ -> NZ_HOST
        CountryCode.IE -> IE_HOST
        CountryCode.IT -> IT_HOST
        CountryCode.ES -> ES_HOST
        CountryCode.DK -> DK_HOST
        CountryCode.NO -> NO_HOST
    }

    companion object {
        private const val UK_HOST = "just-eat-uk"
        private const val AU_HOST = "just-eat-au"
        private const val NZ_HOST = "just-eat-nz"
        private const val IE_HOST = "just-eat-ie"
        private const val IT_HOST = "just-eat-it"
        private const val ES_HOST = "just-eat-es"
        private const val DK_HOST = "just-eat-dk"
        private const val NO_HOST = "just-eat-no"
    }
}
