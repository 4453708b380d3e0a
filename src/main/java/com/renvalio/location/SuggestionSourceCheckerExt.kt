/*
 * Maps a SuggestionSourceChecker to the enum below, so callers can switch on a named source
 * instead of a flag.
 */
package com.renvalio.location

import com.renvalio.location.util.SuggestionSourceChecker

fun SuggestionSourceChecker.getSource(): SuggestionSourceCheckerExt {
    // Only true gives GOOGLE_PLACES; every other value, including null if the property is
    // nullable, gives POST_CODE.
    return when (isGooglePlaces) {
        true -> SuggestionSourceCheckerExt.GOOGLE_PLACES
        else -> SuggestionSourceCheckerExt.POST_CODE
    }
}

/**
 * Where address suggestions come from.
 */
enum class SuggestionSourceCheckerExt {
    GOOGLE_PLACES,
    POST_CODE
}
