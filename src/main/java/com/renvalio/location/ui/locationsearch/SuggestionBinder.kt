/*
 * Fills a SuggestionViewHolder from one Suggestion: its texts, used query and type, click and
 * delete listeners bound to that suggestion, then its background color.
 */
package com.renvalio.location.ui.locationsearch

import com.renvalio.location.ui.locationsearch.model.Suggestion

class SuggestionBinder {
    fun bind(suggestion: Suggestion, holder: SuggestionViewHolder) {
        holder.showSuggestionName(
            suggestion.text, suggestion.description, suggestion.usedQuery, suggestion.type)
        holder.setSuggestionClickListener(suggestion)
        holder.setSuggestionDeleteClickListener(suggestion)
        holder.setSuggestionBackgroundColor()
    }
}
