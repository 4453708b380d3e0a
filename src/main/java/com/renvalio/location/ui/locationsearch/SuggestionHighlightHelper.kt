/*
 * Builds the text shown for a suggestion, with the part that matches the typed query in bold. Both
 * strings go through sanitisePostalCode and are compared ignoring case. The match position is then
 * mapped back to the original suggestion name. If there is no match, the name comes back unstyled.
 */
package com.renvalio.location.ui.locationsearch

import android.text.SpannableStringBuilder
import androidx.core.text.bold
import com.renvalio.utilities.kotlin.sanitisePostalCode

internal object SuggestionHighlightHelper {
    fun boldSuggestionExceptUsedQuery(
        suggestionName: String,
        usedQuery: String
    ): SpannableStringBuilder {
        val sanitisedQuery = usedQuery.sanitisePostalCode()
        val sanitisedText = suggestionName.sanitisePostalCode()
        val matchIndex = sanitisedText.indexOf(sanitisedQuery, ignoreCase = true)
        // Indexes come from the sanitised strings and are mapped back to the original
        // suggestionName by skipping the characters that sanitising drops, so the bold range
        // covers the matched characters.
        val startIndex = if (matchIndex >= 0) originalIndex(suggestionName, matchIndex) else -1
        // An empty sanitised query matches at index 0, so endIndex equals startIndex and the bold
        // span is empty.
        val endIndex = if (matchIndex >= 0 && sanitisedQuery.isNotEmpty()) {
            originalIndex(suggestionName, matchIndex + sanitisedQuery.length - 1) + 1
        } else {
            startIndex
        }

        // For a match, the result is three pieces: text before it, the bold match, and the rest.
        return if (startIndex >= 0 && endIndex >= 0) {
            SpannableStringBuilder()
                .append(suggestionName.substring(0, startIndex))
                .bold { append(suggestionName.substring(startIndex, endIndex)) }
                .append(suggestionName.substring(endIndex, suggestionName.length))
        } else {
            SpannableStringBuilder(suggestionName)
        }
    }

    /**
     * Counts only kept characters until the count reaches sanitisedIndex. For example, with one
     * dropped character at index 2, sanitised index 2 maps to original index 3.
     */
    private fun originalIndex(text: String, sanitisedIndex: Int): Int {
        var count = 0
        text.forEachIndexed { index, char ->
            // A character that sanitising keeps.
            if (char.toString().sanitisePostalCode().isNotEmpty()) {
                if (count == sanitisedIndex) return index
                count++
            }
        }
        // Reached when fewer kept characters exist than sanitisedIndex + 1, so the result is the
        // end of the text.
        return text.length
    }
}
