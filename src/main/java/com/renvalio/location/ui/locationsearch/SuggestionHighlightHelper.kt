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
        val startIndex = sanitisedText.indexOf(sanitisedQuery, ignoreCase = true)
        // Indexes come from the sanitised strings but slice the original suggestionName. Example:
        // a match at index 2 of length 3 makes characters 2 to 4 bold. If that slice holds a
        // space, the bold range extends to index 5.
        var endIndex = startIndex + sanitisedQuery.length

        return if (startIndex >= 0 && endIndex >= 0) {
            val substring = suggestionName.substring(startIndex, endIndex)
            if (substring.contains(" ")) {
                endIndex++
            }

            SpannableStringBuilder()
                .append(suggestionName.substring(0, startIndex))
                .bold { append(suggestionName.substring(startIndex, endIndex)) }
                .append(suggestionName.substring(endIndex, suggestionName.length))
        } else {
            SpannableStringBuilder(suggestionName)
        }
    }
}
