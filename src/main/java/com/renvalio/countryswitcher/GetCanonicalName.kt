/*
 * Maps a country code to the string resource that holds its canonical name. The when has no else
 * branch, so adding a CountryCode value forces a new branch here.
 */
package com.renvalio.countryswitcher

import com.renvalio.configuration.CountryCode
import javax.inject.Inject

class GetCanonicalName @Inject constructor()
{
    operator fun invoke(countryCode: CountryCode): Int
    {
        return when (countryCode) {
            CountryCode.AU -> R.string.canonical_au
            CountryCode.IE -> R.string.canonical_ie
            CountryCode.IT -> R.string.canonical_it
            CountryCode.NZ -> R.string.canonical_nz
            CountryCode.ES -> R.string.canonical_es
            CountryCode.UK -> R.string.canonical_uk

            // DK and NO have no resource and throw, so callers must never pass them.
            CountryCode.DK -> throw IllegalStateException("$countryCode no longer supported")
            CountryCode.NO -> throw IllegalStateException("$countryCode no longer supported")
        }
    }
}
