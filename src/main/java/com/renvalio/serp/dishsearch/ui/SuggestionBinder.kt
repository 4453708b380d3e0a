package com.renvalio.serp.dishsearch.ui

import com.renvalio.serp.screen.model.models.data.Suggestion
import com.renvalio.serp.screen.model.models.data.SuggestionCategory

/**
 * Binds one suggestion row. A suggestion with no text is a category header (SuggestionListBuilder
 * adds them): it shows only its category and does not respond to taps.
 */
class SuggestionBinder {

    fun bind(suggestion: Suggestion, holder: SuggestionViewHolder) {
        if (suggestion.suggestion.isEmpty()) {
            holder.hideSuggestionName()
            holder.showSuggestionCategory(suggestion.category, true)
            holder.removeSuggestionClickListener()
            holder.setSuggestionCategoryBackgroundColor()
        } else {
            holder.showSuggestionName(suggestion.suggestion, suggestion.usedQuery)
            if (suggestion.category == SuggestionCategory.NONE) {
                holder.hideCategory()
            } else {
                holder.showSuggestionCategory(suggestion.category, false)
            }
            holder.setSuggestionClickListener(suggestion.suggestion)
            holder.setSuggestionBackgroundColor()
        }
    }
}
