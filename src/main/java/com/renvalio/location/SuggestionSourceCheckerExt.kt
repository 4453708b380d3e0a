package com.renvalio.location

import com.renvalio.location.util.SuggestionSourceChecker

val SuggestionSourceChecker.source: SuggestionSourceCheckerExt
    get() {
        // Only true maps to GOOGLE_PLACES; every other value falls through to POST_CODE.
        return when (isGooglePlaces) {
            true -> SuggestionSourceCheckerExt.GOOGLE_PLACES
            else -> SuggestionSourceCheckerExt.POST_CODE
        }
    }
