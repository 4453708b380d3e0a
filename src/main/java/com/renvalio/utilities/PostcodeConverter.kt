package com.renvalio.utilities

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Extracts the out code or the district from a post code.
 *
 * @param outcodeRegex: a post code that fully matches it yields its last non-empty group as out code
 * @param districtRegex: a post code that fully matches it yields its last non-empty group as district
 */
class PostcodeConverter(outcodeRegex: String, districtRegex: String) {

    private val outcodePattern: Pattern = Pattern.compile(outcodeRegex)

    private val districtPattern: Pattern = Pattern.compile(districtRegex)

    fun extractDistrict(postCode: String): String {
        val matcherDistrict = districtPattern.matcher(postCode)
        return when {
            // A post code that doesn't fully match is returned unchanged.
            matcherDistrict.matches() -> matcherDistrict.lastNonEmptyGroup(postCode)
            else -> postCode
        }
    }

    fun extractOutCode(postCode: String): String {
        val matcherOutcode = outcodePattern.matcher(postCode)
        return when {
            matcherOutcode.matches() -> matcherOutcode.lastNonEmptyGroup(postCode)
            else -> postCode
        }
    }

    // from the end of the group matches, return the last non-null and non-empty group
    // if no groups are found, return the original postcode
    private fun Matcher.lastNonEmptyGroup(postCode: String): String {
        // Scans from the last group down, so later groups win; group 0, the whole match, is never
        // returned. With "([A-Z]+)(\d+)?" and "AB", group 2 is null, so "AB" comes back.
        for (i in groupCount() downTo 1) {
            getNotEmptyGroup(i)?.let { group -> return group }
        }
        return postCode
    }

    /**
     * Groups that took no part in the match are null; they and empty captures are skipped.
     */
    private fun Matcher.getNotEmptyGroup(i: Int): String? =
        group(i).takeIf { g -> g?.isNotEmpty() == true }
}
