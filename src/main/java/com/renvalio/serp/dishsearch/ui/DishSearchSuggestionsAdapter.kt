/*
 * Shows dish search suggestions in a RecyclerView through a diffing ListAdapter. Callers push new
 * data with updateSuggestionList. That method either submits the list unchanged or first runs it
 * through SuggestionListBuilder, depending on a feature handler flag. Full binds are delegated to
 * SuggestionBinder. Partial binds only refresh the name text. Each created view holder receives
 * the click listener.
 */
package com.renvalio.serp.dishsearch.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.renvalio.serp.R
import com.renvalio.serp.dishsearch.PredictiveDishSearchFeatureHandler
import com.renvalio.serp.screen.model.models.data.Suggestion
import com.renvalio.serp.screen.ui.event.DishSearchQuerySource

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class DishSearchSuggestionsAdapter(
    private val suggestionBinder: SuggestionBinder,
    private val predictiveDishSearchFeatureHandler: PredictiveDishSearchFeatureHandler,
    private val suggestionClickListener: (String, DishSearchQuerySource) -> Unit
) :
    ListAdapter<Suggestion, SuggestionViewHolder>(SuggestionDiffItemCallback()) {

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val item = getItem(position)
        // The cast is redundant, because ListAdapter already types items as Suggestion.
        suggestionBinder.bind(item as Suggestion, holder)
    }

    fun updateSuggestionList(suggestions: List<Suggestion>) {
        // When headers are on, SuggestionListBuilder rebuilds the list before submission, so
        // positions can differ from the raw suggestions.
        if (predictiveDishSearchFeatureHandler.shouldCategoryHeadersBeDisplayedForSuggestionList) {
            submitList(SuggestionListBuilder.buildSuggestionList(suggestions))
        } else {
            submitList(suggestions)
        }
    }

    override fun onBindViewHolder(
        holder: SuggestionViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // With no payload a full bind runs. Otherwise only the first payload is used, and it must
        // be a Suggestion, or the cast throws ClassCastException.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else {
            val suggestion = payloads[0] as Suggestion
            holder.showSuggestionName(suggestion.suggestion, suggestion.usedQuery)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestionViewHolder {
        // The inflater is taken from the parent's context, so the item view uses that context's
        // theme.
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = inflater.inflate(R.layout.item_dish_search_suggestion, parent, false)
        return SuggestionViewHolder(itemView, suggestionClickListener)
    }
}
