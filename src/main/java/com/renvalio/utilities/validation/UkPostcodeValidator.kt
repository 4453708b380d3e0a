package com.renvalio.utilities.validation

import java.util.regex.Pattern

object UkPostcodeValidator {

    /**
     * Checks if a partial postcode is valid
     *
     * @return true if and only if partialPostcode is a valid UK partial postcode
     */
    fun isPartialPostCodeValid(partialPostcode: String?): Boolean {
        // Null, empty and whitespace-only input is rejected before matching.
        if (partialPostcode.isNullOrBlank()){
            return false
        }

        // Start by creating a Pattern object for regex
        val postCodeRegexPattern = Pattern.compile(
            """((GIR 0AA)|((([A-Za-z][0-9][0-9]?)|(([A-Za-z][A-Za-z][0-9][0-9]?)|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Za-z][0-9][A-Za-z]))))[ ]?[0-9][A-Za-z]{2}))"""
        )
        val matcher = postCodeRegexPattern.matcher(partialPostcode)

        // hitEnd means the input ran out while a match was still possible, so prefixes such as
        // "SW1" count as valid partials.
        return matcher.matches() || matcher.hitEnd()
    }
}
