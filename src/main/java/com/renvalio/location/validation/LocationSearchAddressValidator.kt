/*
 * Judges a location by the most recent saved search rather than by the text passed in.
 */
package com.renvalio.location.validation

import com.renvalio.location.R
import com.renvalio.location.api.recentsearch.RecentSearchManager

class LocationSearchAddressValidator(
    private val recentSearchManager: RecentSearchManager
) : LocationValidator() {

    override fun validate(location: String): ValidationResult {
        val lastRecentAddress = recentSearchManager.getMostRecentSearch()

        // A missing recent search or postcode falls to the else branch. A non-empty postcode
        // passes and replaces the input.
        return if ((lastRecentAddress?.postcode?.isNotEmpty() == true)) {
            ValidationResult(true, false, lastRecentAddress.postcode, NO_VALIDATION_MESSAGE, null)
        } else {
            // Fails with the generic error string and returns the untouched input.
            ValidationResult(false, false, location, R.string.validation_error, null)
        }
    }
}
