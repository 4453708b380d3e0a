/*
 * Builds the list of countries the switcher shows and marks the one matching the injected current
 * CountryCode as selected.
 */
package com.renvalio.countryswitcher.ui

import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.countryswitcher.GetCanonicalName
import com.renvalio.countryswitcher.ui.model.DisplayCountry
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AssembleCountriesUseCase @Inject constructor(
    private val getCanonicalName: GetCanonicalName,
    private val countryCode: CountryCode,
    private val coroutineContexts: CoroutineContexts,
) {

    suspend operator fun invoke(): List<DisplayCountry> = withContext(coroutineContexts.io) {
        // Entries keep enum declaration order with DK and NO dropped; if the current code is DK or
        // NO, no entry is selected.
        CountryCode.values()
            .filterNot { it == CountryCode.DK || it == CountryCode.NO }
            .map {
                DisplayCountry(
                    countryCode = it,
                    canonicalCountryName = getCanonicalName(it),
                    isSelected = it == countryCode,
                )
            }
    }

}
